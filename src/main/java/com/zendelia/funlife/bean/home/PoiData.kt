/*
 * One store: every display field is a nullable string, and skuList holds its recommended items.
 */
package com.zendelia.funlife.bean.home

/**
 * 美团外卖门店
 */
class PoiData {
    var name: String? = null
    var picture: String? = null
    var wmPoiScore: String? = null
    var monthSaleNumStr: String? = null
    var deliveryTimeTip: String? = null
    var deliveryDistance: String? = null
    var minPriceTip: String? = null
    var shippingFeeTip: String? = null
    var averagePrice: String? = null
    var poiRankLabel: String? = null
    var deliveryType: String? = null
    /**
     * Nullable, so a store with no items leaves this null.
     */
    var skuList: List<Sku>? = null
}
