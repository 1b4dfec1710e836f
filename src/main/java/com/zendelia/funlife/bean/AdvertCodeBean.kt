/*
 * Holds the parameters for one ad request as mutable, nullable fields. It also holds three
 * optional function callbacks that the code using it may set and then invoke.
 */
package com.zendelia.funlife.bean

/**
 * 激励视频广告位信息，网页或接口下发；回调只在本地使用，不参与序列化
 */
class AdvertCodeBean {
    var adId: String? = null
    var advertisementProviderId: String? = null
    var advProvider: String? = null
    var extra: String? = null
    /**
     * Nullable Int, so an absent video type stays null instead of becoming 0.
     */
    var videoType: Int? = null
    var scene: String? = null
    var prizeImageUrl: String? = null
    var goodsId: String? = null
    var issueNumber: String? = null
    var deviceId: String? = null
    var channelCode: String? = null
    var codeSeatNum: String? = null
    /**
     * Defaults to false, so the ad counts as not preloaded unless this is set.
     */
    var isPreLoadAd: Boolean = false

    @Transient
    var adPreShow: (() -> Unit)? = null

    @Transient
    var adLoadState: ((Boolean) -> Unit)? = null

    @Transient
    var adShow: (() -> Unit)? = null
}
