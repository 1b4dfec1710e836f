/*
 * One guaranteed-win item: status and progress, Double prices, stock, a picture URL, and begin and
 * end times as strings.
 */
package com.zendelia.funlife.bean.home

/**
 * 必中（拼团抽奖）商品
 */
class RowList {
    /** 0 未开始，2 进行中，3 可参与 */
    var statusTag: Int? = null
    var winProgress: Double? = null
    var itemId: String? = null
    var title: String? = null
    var originalPrice: Double? = null
    var price: Double? = null
    var stock: Int? = null
    var pictUrl: String? = null
    /** yyyy-MM-dd HH:mm:ss */
    var fullBeginTime: String? = null
    var fullEndTime: String? = null
    /**
     * Non-null and defaults to false when absent.
     */
    var isVip: Boolean = false
}
