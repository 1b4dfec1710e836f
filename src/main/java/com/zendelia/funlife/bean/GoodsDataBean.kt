/*
 * Describes one goods record, with nested beans grouping the flash-sale activity, two price tiers,
 * coupon, shop and comment data. Implementing MultiItemEntity lets a multi-type list adapter
 * choose a layout from getItemType. getItemType passes activityFlag 1 or 2 through unchanged and
 * maps every other value to 0, so activityFlag 3 yields type 0. The outer class and every nested
 * class implement Serializable, so a record is serialized together with its nested objects.
 */
package com.zendelia.funlife.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 商品数据：列表卡片、搜索结果和商品详情共用
 */
class GoodsDataBean : MultiItemEntity, Serializable {
    var itemId: String? = null
    var goodSign: String? = null
    /** 0淘宝 1天猫 2京东 3拼多多 */
    var goodsSource: Int = 0
    /** 进入详情的来源：8/9剪贴板搜索 13我的页 1000网页 */
    var goodsFrom: Int? = null
    /** 0普通 1免费(0元购) 2秒杀 */
    var activityFlag: Int = 0
    var shopType: Int = 0
    var goodsTitle: String? = null
    var coverPic: String? = null
    var goodsSourceLogo: String? = null
    var goodsSourceMsg: String? = null
    var originalPrice: String? = null
    /**
     * Defaults to 0 when absent, like the other Int fields, while text fields stay null.
     */
    var volume: Int = 0
    var returnAmount: String? = null
    var searchBehavior: Int = 0
    var clickUrl: String? = null
    var pddMobileShortUrl: String? = null
    var taobaoSpecialid: String? = null
    var h5TaobaoCommentUrl: String? = null
    /**
     * A MutableList, so callers may add or remove images in place.
     */
    var banners: MutableList<String>? = null
    var details: List<DetailsBean>? = null
    var activity: ActivityBean? = null
    var normalPrice: PriceBean? = null
    /**
     * Same PriceBean shape as normalPrice; either may be null and needs a check before use.
     */
    var vipPrice: PriceBean? = null
    var couponInfo: CouponInfoBean? = null
    var shopInfo: ShopInfoBean? = null
    var commentInfo: CommentInfoBean? = null

    /** 列表样式：1 免费派样，2 秒杀，其余普通 */
    override fun getItemType(): Int = if (activityFlag == 1 || activityFlag == 2) activityFlag else 0

    /** 秒杀活动 */
    class ActivityBean : Serializable {
        var id: Int = 0
        /** 1未开始 2已预约 3抢购中 4已抢光 5可直接下单 */
        var status: Int = 0
        var isVipExclusive: Int = 0
        var obtainCount: Int = 0
        var totalCount: Int = 0
        var successRate: Int = 0
        /** 剩余时间（毫秒） */
        var remainSec: Long = 0
        var endTimeNew: Long = 0
        var startTime: Long = 0
        var endTime: Long = 0
        var startTimeMsg: String? = null
    }

    class PriceBean : Serializable {
        var finalPrice: String? = null
        var rebatePrice: String? = null
        var payPrice: String? = null
        var reducePrice: String? = null
        /**
         * The one Double among the price fields; the others are text that stays null when absent.
         */
        var sharePrice: Double = 0.0
    }

    /** 详情图 */
    class DetailsBean : Serializable {
        var imgUrl: String? = null
        /**
         * Width and height default to 0, so code that computes an aspect ratio from them must
         * guard against dividing by zero.
         */
        var width: Int = 0
        var height: Int = 0
    }

    class CouponInfoBean : Serializable {
        var amount: Int = 0
        var couponExpireMsg: String? = null
    }

    class ShopInfoBean : Serializable {
        var shopLogo: String? = null
        var shopTitle: String? = null
        var goodsGrade: String? = null
        var merchantGrade: String? = null
        var logisticsGrade: String? = null
        var clickUrl: String? = null
        var pddMobileShortUrl: String? = null
    }

    class CommentInfoBean : Serializable {
        var totalCount: Int = 0
        var comment: CommentBean? = null
    }

    class CommentBean : Serializable {
        var headPic: String? = null
        var userName: String? = null
        var content: String? = null
    }
}
