/*
 * One date label with the nullable list of GoldDayGet records grouped under it.
 */
package com.zendelia.funlife.bean

/**
 * 金豆明细：按天分组
 */
class GoldDetailListBean {
    var date: String? = null
    var list: List<GoldDayGet>? = null
}
