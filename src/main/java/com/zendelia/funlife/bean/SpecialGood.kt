/*
 * A sale item with Double prices and an Int coupon price; goodsSource defaults to 0.
 */
package com.zendelia.funlife.bean

/**
 * 品牌特卖商品
 */
class SpecialGood {
    var goodsName: String? = null
    var originalPrice: Double? = null
    var couponPrice: Int? = null
    var finalPrice: Double? = null
    var rebatePrice: Double? = null
    var goodsSource: Int = 0
    var mainImage: String? = null
}
