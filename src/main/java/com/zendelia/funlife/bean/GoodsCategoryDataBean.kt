/*
 * A category title paired with its nullable list of Item entries.
 */
package com.zendelia.funlife.bean

/**
 * 权益页分类：左侧标题，右侧该分类下的虚拟商品
 */
class GoodsCategoryDataBean {
    var title: String? = null
    var items: List<Item>? = null
}
