/*
 * One virtual goods entry with an id, display text, an icon and two sets of link fields, all
 * nullable.
 */
package com.zendelia.funlife.bean

/**
 * 权益页虚拟商品
 */
class Item {
    var spuId: Long? = null
    /** 1 按 linkType/linkUrl 跳转，其余打开 jumpUrl */
    var type: Int? = null
    var linkType: Int? = null
    var title: String? = null
    var icon: String? = null
    var linkUrl: String? = null
    var jumpUrl: String? = null
}
