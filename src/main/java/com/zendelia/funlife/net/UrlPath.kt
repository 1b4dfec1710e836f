package com.zendelia.funlife.net

import com.google.gson.JsonObject
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.LotteryOneBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.SignCodeBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.bean.TaskPacketDialogDataBean
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.PoiData
import com.zendelia.funlife.bean.home.RowList
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.ui.contract.CouponGoods
import com.zendelia.funlife.ui.contract.EarnHome
import com.zendelia.funlife.ui.contract.EarningsSummary
import com.zendelia.funlife.ui.contract.EquityBanners
import com.zendelia.funlife.ui.contract.GoldData
import com.zendelia.funlife.ui.contract.MineInfo
import com.zendelia.funlife.ui.contract.MineMenus
import com.zendelia.funlife.ui.contract.Revenue
import com.zendelia.funlife.ui.contract.WalletInfo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's addresses and its API. The base URL comes from the system property
 * `funlife.baseUrl` (default the local stand-in server, see stubs/server); the H5 pages live under
 * [BASEURL_H5]. Methods answered with the `{code,msg,data}` wrapper return
 * `Call<BaseResponse<T>>` for [com.zendelia.funlife.utils.MyCallBack]; the few whose callers read
 * the body themselves return their bean.
 * Each feature adds its endpoints to the interface of its area (and the route to the server).
 */
object UrlPath {
    @JvmField
    val BASEURL: String = System.getProperty("funlife.baseUrl", "http://127.0.0.1:8866/")!!
        .let { if (it.endsWith("/")) it else "$it/" }
    @JvmField
    val BASEURL_H5 = BASEURL + "h5/"
    @JvmField
    val BASE_CHARGE_URL = BASEURL + "charge/"
    @JvmField
    val LANDING_PAGE_URL = BASEURL + "landing/"

    // H5 pages (hash routes of the H5 app)
    val URL_AGREEMENT_YHXY = BASEURL_H5 + "#/agreement/user"
    val URL_AGREEMENT_YSZC = BASEURL_H5 + "#/agreement/privacy"
    val URL_AGREEMENT_MZSM = BASEURL_H5 + "#/agreement/disclaimer"
    val URL_AGREEMENT_HYXY = BASEURL_H5 + "#/agreement/member"
    val URL_PRIVACY_SHARE_LIST = BASEURL_H5 + "#/privacy/shareList"
    val URL_PRIVACY_COLLECT_LIST = BASEURL_H5 + "#/privacy/collectList"
    val URL_FREE_GOODS = BASEURL_H5 + "#/freeGoods"
    val URL_FIRST_ORDER_BAG = BASEURL_H5 + "#/firstOrderBag"
    val URL_FIRST_ACTIVE = BASEURL_H5 + "#/firstActive"
    val URL_SPIKE_GOODS = BASEURL_H5 + "#/spikeGoods"
    val URL_MEMBER_CENTER = BASEURL_H5 + "#/memberCenter"
    /** Followed by the course name ("taoBao", "course"). */
    val URL_STRATEGY = BASEURL_H5 + "#/strategy/"
    val URL_PAY_RESULT = BASEURL_H5 + "#/payResult"
    /** Prefix of the one-yuan pay pages. */
    val ONE_PAY_URL = BASEURL_H5 + "#/onePay"
    val ONE_SPIKE_URL = BASEURL_H5 + "#/oneSpike"

    interface HomePage {
        /** The new user's first-order gift bag; the body's code is 0 when there is one. */
        @GET("api/home/firstOrderBag")
        fun getFirstOrderBag(): Call<FirstOrderBagDataBean>
    }

    interface HomePageNew {
        /** Saves the Taobao authorisation of the logged-in user. */
        @FormUrlEncoded
        @POST("api/user/tbToken")
        fun upTbToken(@Field("accessToken") accessToken: String?): Call<BaseResponse<String>>

        /** The top of the home page: bar colour, top banner and the second-floor banner. */
        @GET("api/home/top")
        fun getHomeTop(): Call<BaseResponse<HomeTopDataBean>>

        /** The advert tabs of the home page. */
        @GET("api/home/advTabs")
        fun getAdvTabs(): Call<BaseResponse<ArrayList<HomeTopAdvBean>>>

        /** The entries of one advert tab. */
        @GET("api/home/advItems")
        fun getAdvItems(@Query("tabId") tabId: Int): Call<BaseResponse<ArrayList<BannerDataBean.DataBean>>>

        /** The recommend section: centre banner, entries, bottom banner. */
        @GET("api/home/recommend")
        fun getRecommend(): Call<BaseResponse<HomeRecommendBean>>

        /** The flash-sale sessions not yet over, each with its goods and seconds to its end. */
        @GET("api/home/spike")
        fun getSpike(): Call<BaseResponse<ArrayList<HomeSpikeBean>>>

        /** The goods tabs (disposeType 5 Meituan, 1000 BiZhong, others a goods list). */
        @GET("api/home/goodsTabs")
        fun getGoodsTabs(): Call<BaseResponse<ArrayList<HomeGoodsTabsBean>>>

        /** A page of a goods tab's goods. */
        @GET("api/home/goods")
        fun getTabGoods(@Query("tabId") tabId: Int?, @Query("page") page: Int): Call<BaseResponse<ArrayList<GoodsDataBean>>>

        /** A page of the Meituan shops near the location, nearest first. */
        @GET("api/home/meituan")
        fun getMeituanShops(
            @Query("lat") lat: Double, @Query("lng") lng: Double, @Query("page") page: Int
        ): Call<BaseResponse<ArrayList<PoiData>>>

        /** A page of the BiZhong (sure-win group) rows. */
        @GET("api/home/bizhong")
        fun getBiZhong(@Query("tabId") tabId: Int?, @Query("page") page: Int): Call<BaseResponse<ArrayList<RowList>>>

        /** The equity banner of the home page. */
        @GET("api/home/equityBanner")
        fun getEquityBanner(): Call<BaseResponse<ArrayList<BannerDataBean.DataBean>>>

        /** The float of the home page, and the time left of the zero-purchase offer (ms). */
        @GET("api/home/intercept")
        fun getIntercept(): Call<BaseResponse<InterceptBean>>

        /** Doubles today's sign-in gold after a video: the gold of today's sign-in in all. */
        @POST("api/home/sign/double")
        fun doubleSign(): Call<BaseResponse<String>>
    }

    interface Spike {
        /** Reserves a flash sale: its appointment count and the user's success rate. */
        @FormUrlEncoded
        @POST("api/spike/appoint")
        fun getAppoint(@Field("seckillId") seckillId: Int): Call<BaseResponse<SeckillBean>>

        /** Raises the user's success rate for a reserved flash sale after a rewarded video. */
        @FormUrlEncoded
        @POST("api/spike/upRate")
        fun spikeUpRate(@Field("seckillId") spikeId: Int): Call<BaseResponse<SeckillBean>>

        /** Grabs the flash sale (the grab token), or refuses when the user missed it. */
        @FormUrlEncoded
        @POST("api/spike/grab")
        fun grab(@Field("seckillId") seckillId: Int): Call<BaseResponse<String>>

        /** The users who got it, the next session to reserve and a banner. */
        @GET("api/spike/winners")
        fun getGrabUserList(@Query("seckillId") seckillId: Int): Call<BaseResponse<GrabUserListDataBean>>

        /** The rewarded video that raises the success rate. */
        @GET("api/spike/videoCode")
        fun getSpikeVideoCode(): Call<BaseResponse<AdvertCodeBean>>
    }

    interface EarnCash {
        /** Call-time video watched: the user's call minutes. */
        @POST("api/earn/ad/call")
        fun getAd(): Call<BaseResponse<String>>

        /** A lottery draw after a video; extra names the prize pool. */
        @GET("api/earn/ad/draw")
        fun getAd2(@Query("extra") extra: String?): Call<BaseResponse<LotteryOneBean>>

        /** The doubled draw of the wheel popup. */
        @GET("api/earn/ad/drawDouble")
        fun getAd3(@Query("extra") extra: String?): Call<BaseResponse<LotteryOneBean>>

        /** Privilege video watched: videos still to watch before a draw ("0": draw now). */
        @POST("api/earn/ad/privilege")
        fun getAd4(): Call<BaseResponse<String>>

        /** Joins a goods lottery issue after its video: the user's lucky number. */
        @POST("api/earn/lottery")
        fun lottery(@Body body: RequestBody): Call<BaseResponse<String>>

        /** A one-time sign code for the rewarded-video task. */
        @GET("api/earn/signCode")
        fun getSignCode(@Query("video") video: String): Call<SignCodeBean>
    }

    @JvmSuppressWildcards
    interface Goods {
        /** Finds the catalogue product named by the copied text ("content"). */
        @POST("api/goods/clipboardSearch")
        fun searchGoodsDialog2(@Body map: Map<String, Any>): Call<BaseResponse<GoodsDataBean>>

        /** The user closed an order's red packet without the upgrade offer. */
        @FormUrlEncoded
        @POST("api/goods/cancelUpdate")
        fun getCancelUpdate(@Field("orderNo") orderNo: String?): Call<BaseResponse<String>>

        /** The product's detail from the catalogue (by itemId, or goodsSign), its flash sale as it stands for the user. */
        @GET("api/goods/detail")
        fun getGoodsDetail(
            @Query("itemId") itemId: String?, @Query("goodsSource") goodsSource: Int, @Query("goodsSign") goodsSign: String?,
            @Query("shopType") shopType: Int, @Query("isNewJd") isNewJd: Boolean
        ): Call<BaseResponse<GoodsDataBean>>

        /** Goods like this one (same platform first). */
        @GET("api/goods/similar")
        fun getSimilarGoods(
            @Query("itemId") itemId: String?, @Query("goodsSource") goodsSource: Int?, @Query("goodsSign") goodsSign: String?
        ): Call<BaseResponse<List<GoodsDataBean>>>

        /** The user's buy (or share) link of a Taobao/Tmall product; "no" while Taobao is not authorised. */
        @GET("api/goods/linkUrl")
        fun getLinkUrl(
            @Query("itemId") itemId: String, @Query("shopType") shopType: Int, @Query("activityFlag") activityFlag: Int,
            @Query("isShare") isShare: Boolean
        ): Call<BaseResponse<String>>

        /** The product with its share link (clickUrl) for the share text. */
        @GET("api/goods/shareInfo")
        fun getShareInfo(
            @Query("itemId") itemId: String?, @Query("goodsSource") goodsSource: Int, @Query("activityId") activityId: Int,
            @Query("activityFlag") activityFlag: Int, @Query("shopType") shopType: Int, @Query("goodsSign") goodsSign: String?
        ): Call<BaseResponse<GoodsDataBean>>

        /** The logged-in user's VIP level (2: member). */
        @GET("api/user/vipLevel")
        fun getVipLevel(): Call<BaseResponse<Int>>

        /** Whether the user may order this free (0元购) product; refused with the reason. */
        @GET("api/goods/freeOrderStatus")
        fun getFreeOrderStatus(@Query("itemId") itemId: String): Call<BaseResponse<String>>

        /** The red packet of the user's order orderNo, or (null) of the order placed since the last buy link. */
        @GET("api/order/rebatePack")
        fun getRebatePack(@Query("orderNo") orderNo: String?): Call<BaseResponse<RebatePackDataBean>>

        /** Opens an order's red packet: {amount, banner}. */
        @FormUrlEncoded
        @POST("api/order/openRedPack")
        fun openRedPack(@Field("orderNo") orderNo: String?): Call<BaseResponse<JsonObject>>
    }

    interface Login {
        /** Sends an SMS code to the phone. */
        @FormUrlEncoded
        @POST("api/login/sms")
        fun postGetCode(@Field("phone") phone: String): Call<BaseResponse<String?>>?

        /** Logs in with JSON {phone, code}: the token and the user. */
        @POST("api/login")
        fun login(@Body body: RequestBody): Call<BaseResponse<LoginDataBean.DataBean>>

        /** Deletes the logged-in user's account, JSON {reason}. */
        @POST("api/user/logoff")
        fun logoff(@Body body: RequestBody): Call<BaseResponse<String?>>
    }

    /** The mine tab (answers for a guest too, without user data). */
    interface Mine {
        /** The user with balances, the order entries and the banners. */
        @GET("api/mine/info")
        fun getMineInfo(): Call<BaseResponse<MineInfo>>

        @GET("api/mine/menus")
        fun getMenus(): Call<BaseResponse<MineMenus>>

        /** "Guess you like" goods, a page at a time. */
        @GET("api/mine/guessLike")
        fun getGuessLike(@Query("page") page: Int): Call<BaseResponse<List<GoodsDataBean>>>

        /** The new user's zero-purchase strip (an empty list once it is over). */
        @GET("api/mine/zero")
        fun getZero(): Call<BaseResponse<ZeroInBean>>

        /** The page's operations popup; none when the one sent (version, popupTime) was shown today. */
        @GET("api/{page}/popup")
        fun getPopup(
            @Path("page") page: String, @Query("positionSort") positionSort: Int, @Query("version") version: String,
            @Query("popupTime") popupTime: String, @Query("popupUserLevel") popupUserLevel: Int
        ): Call<BaseResponse<AppDialogBean>>
    }

    interface Equity {
        @GET("api/equity/categories")
        fun getCategories(): Call<BaseResponse<MutableList<GoodsCategoryDataBean>>>

        /** The top banners, JD ads first. */
        @GET("api/equity/banners")
        fun getBanners(): Call<BaseResponse<EquityBanners>>
    }

    /** The earn-cash tab: gold, the 7-day sign-in, task sections and the red-packet box. */
    interface EarnTab {
        @GET("api/earn/home")
        fun getHome(): Call<BaseResponse<EarnHome>>

        @POST("api/earn/sign")
        fun sign(): Call<BaseResponse<GoldBeanAccountBean>>

        @GET("api/earn/packets")
        fun getPackets(): Call<BaseResponse<List<TaskPacketDialogDataBean>>>

        @FormUrlEncoded
        @POST("api/earn/packet/open")
        fun openPacket(@Field("index") index: Int): Call<BaseResponse<List<TaskPacketDialogDataBean>>>
    }

    /** The user's money: rebates, gold, withdrawals. */
    interface Wallet {
        @GET("api/wallet/summary")
        fun getSummary(): Call<BaseResponse<EarningsSummary>>

        /** Rebate orders; type 0 all, 1 on the way, 2 arrived, 3 invalid. */
        @GET("api/wallet/earnings")
        fun getEarnings(@Query("type") type: Int, @Query("page") page: Int): Call<BaseResponse<List<OrderDetailVo>>>

        @GET("api/wallet/revenue")
        fun getRevenue(): Call<BaseResponse<Revenue>>

        @GET("api/wallet/gold")
        fun getGold(): Call<BaseResponse<GoldData>>

        /** Converts the gold (whole hundreds) into the fast balance: the yuan got. */
        @POST("api/wallet/gold/convert")
        fun convertGold(): Call<BaseResponse<String>>

        @GET("api/wallet/info")
        fun getInfo(): Call<BaseResponse<WalletInfo>>

        @FormUrlEncoded
        @POST("api/wallet/account")
        fun bindAccount(@Field("accountNo") accountNo: String, @Field("realName") realName: String): Call<BaseResponse<String>>

        /** type 0 rebate (amount one of the listed), 1 fast. */
        @FormUrlEncoded
        @POST("api/wallet/withdraw")
        fun withdraw(@Field("type") type: Int, @Field("amount") amount: String?): Call<BaseResponse<WithdrawalRecordDataBean>>

        /** type 0 rebate, 1 fast; newest first. */
        @GET("api/wallet/records")
        fun getRecords(@Query("type") type: Int): Call<BaseResponse<List<WithdrawalRecordDataBean>>>

        @GET("api/wallet/record")
        fun getRecord(@Query("id") id: Int): Call<BaseResponse<WithdrawDetialDataBean>>
    }

    interface PhoneBill {
        @GET("api/phoneBill/coupons")
        fun getCoupons(): Call<BaseResponse<List<PhoneBillBean>>>

        /** The coupon, the goods it applies to and, once used, its rebate progress. */
        @GET("api/phoneBill/goods")
        fun getGoods(@Query("couponId") couponId: String?): Call<BaseResponse<CouponGoods>>
    }

    /** The search page and its results (mallId 1001 Taobao/Tmall, 1002 JD, 1003 PDD). */
    interface Search {
        /** The logged-in user's searches, newest first (none for a guest). */
        @GET("api/search/history")
        fun getHistory(): Call<BaseResponse<MutableList<SearchHistoryDataBean>>>

        @POST("api/search/history/clear")
        fun clearHistory(): Call<BaseResponse<Int>>

        /** Hot searches: type 0 searches its name, other types open their link as a banner does. */
        @GET("api/search/hot")
        fun getHot(): Call<BaseResponse<ArrayList<BannerDataBean.DataBean>>>

        @GET("api/search/banner")
        fun getBanner(): Call<BaseResponse<List<BannerDataBean.DataBean>>>

        /** Suggestions for the text being typed. */
        @GET("api/search/words")
        fun getWords(@Query("keyword") keyword: String): Call<BaseResponse<List<String>>>

        /** A page of the mall's goods matching keyword in sortBy order (MallSortTitleView's codes); record: a typed search, kept in the history. */
        @GET("api/search/goods")
        fun searchGoods(
            @Query("keyword") keyword: String, @Query("mallId") mallId: Int, @Query("sortBy") sortBy: Int,
            @Query("page") page: Int, @Query("record") record: Boolean
        ): Call<BaseResponse<ArrayList<GoodsDataBean>>>
    }

    /** The mall tab, its category and goods-list pages, the brand sale. */
    interface Mall {
        @GET("api/mall/categories")
        fun getCategories(): Call<BaseResponse<ArrayList<CategoryDataBean.DataBean>>>

        /** The banner of the mall tab's second floor. */
        @GET("api/mall/banner")
        fun getBanner(): Call<BaseResponse<List<BannerDataBean.DataBean>>>

        /** A page of the mall's goods, of one category (either level; 0 all). */
        @GET("api/mall/goods")
        fun getGoods(
            @Query("mallId") mallId: Int, @Query("categoryId") categoryId: Int, @Query("page") page: Int
        ): Call<BaseResponse<ArrayList<GoodsDataBean>>>

        /** A page of a platform's (goodsSource) brand-sale goods. */
        @GET("api/mall/brand")
        fun getBrandGoods(@Query("goodsSource") goodsSource: Int, @Query("page") page: Int): Call<BaseResponse<ArrayList<SpecialGood>>>
    }

    interface Task {
        /** Starts a task of rule ruleId: its visit time and record, or its completion. */
        @POST("api/task/start")
        fun startTask(@Body body: RequestBody): Call<BaseResponse<TaskResultBean>>

        /** Reports a task done; the server checks it against the task's rule. */
        @POST("api/task/check")
        fun checkTask(@Body body: RequestBody): Call<BaseResponse<TaskResultBean>>
    }

    interface Record {
        /** A tracking event: {"event": name, ...its fields}. */
        @POST("api/record")
        fun record(@Body body: RequestBody): Call<BaseResponse<Int>>
    }
}
