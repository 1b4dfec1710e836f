package com.zendelia.funlife.constant

/** Search mall ids of the platforms (as SearchFuzzyDialog's buttons): 1001 Taobao, 1002 JD, 1003 PDD. */
object MallId {
    private const val TAOBAO = 1001
    private const val JD = 1002
    private const val PDD = 1003

    /** goodsSource 0 Taobao and 1 Tmall search Taobao, 2 JD, 3 PDD. */
    @JvmStatic
    fun getMallId(goodsSource: Int): Int = when (goodsSource) {
        2 -> JD
        3 -> PDD
        else -> TAOBAO
    }
}
