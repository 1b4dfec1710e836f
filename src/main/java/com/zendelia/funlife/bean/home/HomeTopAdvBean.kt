/*
 * An ad tab with an id, a title and a checked flag that defaults to false.
 */
package com.zendelia.funlife.bean.home

import java.io.Serializable

/**
 * 首页广告标签页
 */
class HomeTopAdvBean : Serializable {
    var id: Int? = null
    var title: String? = null
    var isChecked: Boolean = false
}
