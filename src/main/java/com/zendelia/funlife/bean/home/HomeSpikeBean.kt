/*
 * One flash-sale session: a title, a selection flag, a goods list, and two timing fields that stay
 * null until set.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsBean
import java.io.Serializable

/**
 * 首页秒杀场次
 */
class HomeSpikeBean : Serializable {
    var title: String? = null
    var isSelected: Boolean = false
    var goodsEntrances: ArrayList<GoodsBean>? = null
    /** 距本场结束的秒数 */
    var countdown: Long? = null
    /** 本地算出的结束时刻（毫秒） */
    var endTimeNew: Long? = null
}
