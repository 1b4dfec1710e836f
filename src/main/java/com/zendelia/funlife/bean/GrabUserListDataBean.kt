/*
 * The winner list starts as an empty ArrayList rather than null; the next item and the banners are
 * optional.
 */
package com.zendelia.funlife.bean

/**
 * 秒杀抢光后的中奖名单，附下一场可预约的商品和广告位
 */
class GrabUserListDataBean {
    var userSeckillRecordVos: List<UserSeckillRecordVo> = ArrayList()
    var toAppointed: ToAppointed? = null
    var banners: List<BannerDataBean.DataBean>? = null
}
