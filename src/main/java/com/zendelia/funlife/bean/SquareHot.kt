/*
 * One square post with author details, issue, preset text, uploaded pictures and a summary of the
 * linked goods.
 */
package com.zendelia.funlife.bean

/**
 * 广场热门帖子
 */
class SquareHot {
    /** 1 官方发布 */
    var pubSource: Int? = null
    var sendTime: String? = null
    var luckyNumber: String? = null
    var nickName: String? = null
    var issue: String? = null
    var presetContent: String? = null
    var uploadPic: MutableList<String>? = null
    var goodsId: Long? = null
    var goodsImgUrl: String? = null
    var goodsTitle: String? = null
    var goodsPrice: Double? = null
    /**
     * Nullable Boolean, so an absent value stays distinct from false.
     */
    var flag: Boolean? = null
}
