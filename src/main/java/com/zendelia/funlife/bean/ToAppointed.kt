/*
 * The next seckill item: startTime and endTime default to 0 when absent, and the price stays text.
 */
package com.zendelia.funlife.bean

/**
 * 可预约的下一场秒杀商品
 */
class ToAppointed {
    var seckillId: Int = 0
    var itemId: String? = null
    var goodsTitle: String? = null
    var coverPic: String? = null
    var seckillPrice: String? = null
    /** 开抢时间（毫秒） */
    var startTime: Long = 0
    var endTime: Long = 0
}
