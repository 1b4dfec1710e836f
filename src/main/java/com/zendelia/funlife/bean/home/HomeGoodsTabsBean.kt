/*
 * One goods tab with an id, a title and a disposeType, plus an isChecked flag that starts false.
 */
package com.zendelia.funlife.bean.home

import java.io.Serializable

/**
 * 首页商品标签页
 */
class HomeGoodsTabsBean : Serializable {
    var id: Int? = null
    var title: String? = null
    /** 5 美团，1000 必中，其余普通商品列表 */
    var disposeType: Int? = null
    var isChecked: Boolean = false
}
