/*
 * Prize name, image URL and amount, all kept as nullable strings.
 */
package com.zendelia.funlife.bean

/**
 * 看视频后的抽奖结果，原样回传给网页
 */
class LotteryOneBean {
    var prizeName: String? = null
    var prizeImageUrl: String? = null
    var amount: String? = null
}
