/*
 * Goods a coupon can be used on: prices, the coupon threshold and the coupon amount are strings,
 * and goodsSource defaults to 0.
 */
package com.zendelia.funlife.bean

/**
 * 话费券可用的商品
 */
class PhoneBillGoodsBean {
    var itemId: String? = null
    var goodsSource: Int = 0
    var goodsTitle: String? = null
    var originalPrice: String? = null
    var coverPic: String? = null
    var couponLimitAmount: String? = null
    var couponAmount: String? = null
}
