/*
 * Rebate amounts kept as text. isZero is read through a function because its property is private.
 */
package com.zendelia.funlife.bean

/**
 * 找到订单后的返利红包
 */
class RebatePackDataBean {
    var orderId: String? = null
    var normalAmount: String? = null
    var zunJueAmount: String? = null
    /** 1 免费商品（0元购）订单，0 普通订单 */
    private var isZero: Int = 0

    fun isZero(): Int = isZero
}
