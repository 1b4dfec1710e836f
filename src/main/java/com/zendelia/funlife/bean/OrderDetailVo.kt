/*
 * One earnings order row. All fields are nullable: orderTime is a Long and the type flags are
 * Ints.
 */
package com.zendelia.funlife.bean

/**
 * 收益订单
 */
class OrderDetailVo {
    var imgUrl: String? = null
    var orderSourceDesc: String? = null
    var statusDesc: String? = null
    var goodsName: String? = null
    var amount: String? = null
    var orderNo: String? = null
    /** 2 发放，其余下单 */
    var rebateType: Int? = null
    var orderTime: Long? = null
    var mallUrl: String? = null
    /** 1 0元购，3 秒杀 */
    var orderType: Int? = null
}
