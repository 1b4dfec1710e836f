/*
 * A mutable list of zero-price goods plus the session's remaining seconds, both nullable.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.GoodsDataBean
import java.io.Serializable

/**
 * 0元购专区
 */
class ZeroInBean : Serializable {
    var goodsList: MutableList<GoodsDataBean>? = null
    /** 剩余秒数 */
    var countdown: Long? = null
}
