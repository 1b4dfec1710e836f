/*
 * Flash-sale goods card: discountIntensity defaults to 0.0, while both prices stay null when
 * absent.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * 首页秒杀场次里的商品
 */
class GoodsBean : Serializable {
    var discountIntensity: Double = 0.0
    var seckillPrice: Double? = null
    var originalPrice: Double? = null
    var coverPic: String? = null
}
