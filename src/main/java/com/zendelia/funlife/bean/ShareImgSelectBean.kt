/*
 * An image URL plus a nullable Boolean, so code must treat null as a third state besides true and
 * false.
 */
package com.zendelia.funlife.bean

/**
 * 分享图片及其选中状态
 */
class ShareImgSelectBean {
    var img: String? = null
    var select: Boolean? = null
}
