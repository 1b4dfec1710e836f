/*
 * Sends the goods detail page's requests and hands each result to the matching GoodsDetailActivity
 * method. Most calls go through a local answer wrapper that checks alive before the success or
 * failure lambda runs. Detail and similar-goods failures still reach the view with null, so the
 * page can leave its loading state. Other failures only log or toast. The seckill calls form one
 * chain: grab, then on failure the list of winners, with the video ad and the rate raise as a side
 * path.
 */
package com.zendelia.funlife.ui.presenter

import android.app.Activity
import com.google.gson.Gson
import com.zendelia.funlife.R
import com.google.gson.JsonObject
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.TaskResultBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.utils.CalendarReminderUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.getRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 商品详情的请求：每个接口的结果交给 GoodsDetailActivity（GoodsDetailView）对应的方法。
 * Answers for a finished activity are dropped.
 */
class GoodsDetailPresenter(private val view: GoodsDetailActivity) {

    /**
     * Created on first use and reused for every goods request after that.
     */
    private val goodsApi by lazy { RequestAgent.getRetrofit().create(UrlPath.Goods::class.java) }
    private val spikeApi by lazy { RequestAgent.getRetrofit().create(UrlPath.Spike::class.java) }

    private val alive get() = !view.isFinishing && !view.isDestroyed

    /** A MyCallBack that only answers while the page is there. */
    private inline fun <T> answer(crossinline ok: (T?) -> Unit, crossinline fail: (Int, String?) -> Unit) =
        object : MyCallBack<T>() {
            // alive is read when the answer arrives, not when the request is sent.
            override fun onSuccess(data: T?) {
                if (alive) ok(data)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                if (alive) fail(code, message)
            }
        }

    /** 商品详情：卡片上的商品由服务器补全（JD 商品按 goodsSign 查） */
    fun requestGoodsDetail(goodsBean: GoodsDataBean?, shopType: Int, isNewJd: Boolean) {
        // With no goods card there is no request, and the view is not called.
        if (goodsBean == null) return
        goodsApi.getGoodsDetail(goodsBean.itemId, goodsBean.goodsSource, goodsBean.goodSign, shopType, isNewJd)
            .enqueue(answer<GoodsDataBean>({ view.showDetailData(it) }) { _, message ->
                LogUtils.e("goods detail: $message")
                // The view gets null on failure, so it can end its loading state and show nothing.
                view.showDetailData(null)
            })
    }

    /** 相似好物；失败时给空列表，骨架屏照样收起 */
    fun requestSimilarGoods(itemId: String?, goodsSource: Int?, goodsSign: String?) {
        // A failure passes null, so the skeleton closes the same way as for an empty list.
        goodsApi.getSimilarGoods(itemId, goodsSource, goodsSign)
            .enqueue(answer<List<GoodsDataBean>>({ view.showSimilarGoods(it) }) { _, _ -> view.showSimilarGoods(null) })
    }

    /** 浏览商品任务（107）：开始后按服务器给的秒数倒计时 */
    fun requestDoTask() {
        // Task rule 107 with target "goodsDetail", sent as a JSON request body.
        val body = mapOf<String, Any?>("ruleId" to 107, "target" to "goodsDetail").getRequestBody()
        RequestAgent.getRetrofit().create(UrlPath.Task::class.java).startTask(body)
            .enqueue(answer<TaskResultBean>({ result ->
                if (result != null && !result.finished && result.visitTime > 0) {
                    // The countdown starts only for an unfinished task with a positive time. For
                    // example, visitTime 15 starts a 15-second countdown, while visitTime 0 or
                    // finished=true leaves the page unchanged.
                    view.startTask(TaskConfigDataBean.DataBean().apply {
                        visitTime = result.visitTime
                        recordId = result.recordId
                    })
                }
            }) { _, message -> LogUtils.e("browse task: $message") })
    }

    /** 新人首单礼包悬浮窗（接口 code 0 才有礼包） */
    fun requestFloatBag() {
        // This uses a plain Retrofit Callback, not MyCallBack, so the response code is checked
        // here.
        RequestAgent.getRetrofit().create(UrlPath.HomePage::class.java).getFirstOrderBag()
            .enqueue(object : Callback<FirstOrderBagDataBean> {
                override fun onResponse(call: Call<FirstOrderBagDataBean>, response: Response<FirstOrderBagDataBean>) {
                    val bean = response.body()
                    // A body with code 0 gives its data. A missing body or any other code gives
                    // null, which hides the float.
                    if (alive) view.showBagFloat(if (bean != null && bean.code == 0) bean.data else null)
                }

                // A network failure also hides the float.
                override fun onFailure(call: Call<FirstOrderBagDataBean>, t: Throwable) {
                    if (alive) view.showBagFloat(null)
                }
            })
    }

    /** 淘宝/天猫的购买（或分享）链接；"no" 表示需要先淘宝授权 */
    fun requestLinkUrl(itemId: String, shopType: Int, activityFlag: Int, isShare: Boolean) {
        // The link string goes to jumpTaobao, where "no" means Taobao authorization is needed
        // first.
        goodsApi.getLinkUrl(itemId, shopType, activityFlag, isShare)
            .enqueue(answer<String>({ view.jumpTaobao(it, isShare) }) { _, message ->
                ToastUtils.shortToast(message)
                // After the toast, null is still passed, so jumpTaobao runs on failure as well.
                view.jumpTaobao(null, isShare)
            })
    }

    /** 向服务器确认会员等级（并记下），回调是否会员 */
    fun checkVip(callback: (Boolean) -> Unit) {
        // On failure only a toast is shown, and the callback is never called.
        goodsApi.getVipLevel().enqueue(answer<Int>({ level ->
            ConfigUtils.setVipLevel(view, level ?: 0)
            // A null level is stored as 0, and only level 2 counts as a member. For example, level
            // 1 stores 1 and reports false.
            callback(level == 2)
        }) { _, message -> ToastUtils.shortToast(message) })
    }

    /** 0元购能否下单：可以就去购买，否则提示服务器给的原因 */
    fun requestOrderStatus(itemId: String) {
        // The success data is ignored, because any successful answer means the order may go ahead.
        goodsApi.getFreeOrderStatus(itemId)
            .enqueue(answer<String>({ view.openAppToBuyFreeGoods() }) { _, message -> view.showFreeGoodsTips(message) })
    }

    /** 从购物 App 回来：查刚下的订单，找到就展示返利红包，否则显示"找订单"按钮 */
    fun checkRedPocketByUserId() {
        // A null pack, or one with no orderId, shows the find-order button, the same as a failure.
        goodsApi.getRebatePack(null).enqueue(answer<RebatePackDataBean>({ pack ->
            if (pack?.orderId.isNullOrEmpty()) view.showFindOrderButton() else view.showRedPocket(pack)
        }) { _, _ -> view.showFindOrderButton() })
    }

    /** 拆红包：到账金额与红包里的广告 */
    fun requestFindOrder(orderNo: String?) {
        goodsApi.openRedPack(orderNo).enqueue(answer<JsonObject>({ data ->
            val amount = data?.get("amount")?.takeIf { !it.isJsonNull }?.asString
            val banner = data?.get("banner")?.takeIf { it.isJsonObject }
                ?.let { Gson().fromJson(it, BannerDataBean.DataBean::class.java) }
            // Both values may be null here.
            view.openRedPocket(amount, banner)
        }) { _, message -> ToastUtils.shortToast(message) })
    }

    /** 升级会员后重新取该订单的红包（会员金额） */
    fun requestRedPocket(orderNo: String?) {
        // A failure is only logged, and the red pocket already shown stays as it is.
        goodsApi.getRebatePack(orderNo).enqueue(answer<RebatePackDataBean>({ view.showRedPocket(it) }) { _, message ->
            LogUtils.e("red pocket: $message")
        })
    }

    /** 抢购：成功去下单，失败关掉抢购中弹窗并展示抢到的用户 */
    fun requestGrabToken(activityId: Int) {
        // On success the view goes on to order. On failure the spiking dialog closes, the message
        // is toasted, and the winners list is fetched.
        spikeApi.grab(activityId).enqueue(answer<String>({ view.spikeSucceed() }) { _, message ->
            view.hideSpikingDialog()
            ToastUtils.shortToast(message)
            // This also happens when the grab fails, so the fail dialog can show who got the item.
            requestGrabUserList(activityId)
        })
    }

    /** 抢到的用户名单（已抢光或没抢到时） */
    fun requestGrabUserList(activityId: Int) {
        // A failure is only logged, so no fail dialog appears.
        spikeApi.getGrabUserList(activityId)
            .enqueue(answer<GrabUserListDataBean>({ view.showSpikeFailDialog(it) }) { _, message ->
                LogUtils.e("grab users: $message")
            })
    }

    /** 提升成功率的激励视频广告位 */
    fun getSpikeVideoCode() {
        spikeApi.getSpikeVideoCode().enqueue(answer<AdvertCodeBean>({ view.spikeVideo(it) }) { _, message ->
            LogUtils.e("spike video code: $message")
        })
    }

    /** 看完视频：提升该秒杀的成功率 */
    fun spikeUpRate(spikeId: Int) {
        // The answer carries the updated seckill for the view. A failure is only toasted.
        spikeApi.spikeUpRate(spikeId).enqueue(answer<SeckillBean>({ view.spikeVideoUpSuccess(it) }) { _, message ->
            ToastUtils.shortToast(message)
        })
    }

    /** 预约下一场：写入日历提醒（开抢前3分钟），成功后向服务器预约 */
    fun addCalendarEvent(activity: Activity, toAppointed: ToAppointed) {
        // A missing goods title becomes an empty string. The start time, seckill id and item id
        // are passed on, together with the 3 from the existing comment.
        CalendarReminderUtils.addCalendarEvent(
            activity, activity.getString(R.string.calender_notice), toAppointed.goodsTitle ?: "",
            toAppointed.startTime, 3, toAppointed.seckillId, toAppointed.itemId, false
        )
    }

    fun jumpToGoodsDetailActivity(goodsBean: GoodsDataBean?) {
        // Opens the detail page for another goods card from this page.
        JumpUtils.start(view, goodsBean)
    }
}
