package com.zendelia.funlife.bean.seckill

/**
 * 秒杀预约结果：预约人数与成功率
 */
data class SeckillBean(
    var appointCounts: Int? = null,
    var appointRate: Int? = null,
    var totalAppointRate: Int? = null
)
