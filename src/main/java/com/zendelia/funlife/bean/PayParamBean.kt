/*
 * Payment parameters, all nullable. tradeType is an Int, and every other field, including
 * timeStamp, is a String.
 */
package com.zendelia.funlife.bean

/**
 * 网页发起的支付参数；tradeType 1 支付宝（orderInfo），2 微信（其余字段）
 */
class PayParamBean {
    var outTradeNo: String? = null
    var tradeType: Int? = null
    var orderInfo: String? = null
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
