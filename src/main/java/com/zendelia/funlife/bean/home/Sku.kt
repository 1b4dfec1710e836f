/*
 * One recommended item: a picture, a name, and the activity and original prices as strings.
 */
package com.zendelia.funlife.bean.home

/**
 * 美团门店的推荐商品
 */
class Sku {
    var picUrl: String? = null
    var name: String? = null
    var actPrice: String? = null
    var oriPrice: String? = null
}
