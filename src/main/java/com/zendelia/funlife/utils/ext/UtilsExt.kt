package com.zendelia.funlife.utils.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.constant.MessageEvent
import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.advert.tableplaque.AdConstant
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.zendelia.funlife.utils.WXPayUtil
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener

/** Posts app event [type] (MessageEvent.mCode) with no data. */
fun sendMessage(type: Int) = sendMessageWithData(type, null)

/** Posts app event [type] carrying [data] in MessageEvent.mData. */
fun sendMessageWithData(type: Int, data: Any?) {
    val event = MessageEvent.getInstance()
    event.mCode = type
    event.mData = data
    event.extraData = null
    EventBus.getDefault().post(event)
}

/** [dp] in pixels of this device. */
fun getDp(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

/** Empties the clipboard, so that a text already searched is not offered again. */
fun clearClipboard() {
    val cm = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) cm.clearPrimaryClip()
        else cm.setPrimaryClip(ClipData.newPlainText("", ""))
    } catch (e: Exception) {
        cm.setPrimaryClip(ClipData.newPlainText("", ""))
    }
}

// ---- web container, pay, WeChat, login state and ad glue ----

/**
 * Pays an Alipay order (orderInfo as the server signed it) on a worker thread, as Alipay requires;
 * the answer comes back on the main thread: 9000 paid → onSuccess, 6001 left the cashier →
 * onCancel, anything else → onFail. Results are Alipay's result map as JSON.
 */
fun aliPayment(activity: Activity, orderInfo: String, onSuccess: (String) -> Unit, onCancel: () -> Unit, onFail: (String) -> Unit) {
    Thread {
        val result = PayTask(activity).payV2(orderInfo, true)
        val json = Gson().toJson(result)
        Handler(Looper.getMainLooper()).post {
            when (result["resultStatus"]) {
                "9000" -> onSuccess(json)
                "6001" -> onCancel()
                else -> onFail(json)
            }
        }
    }.start()
}

/** Alipay account authorisation (authParam from the server): 9000 → onSuccess, else onFail, with Alipay's result map as JSON. */
fun aliAuth(authParam: String, onSuccess: (String) -> Unit, onFail: (String) -> Unit) {
    val activity = ActivityUtils.getTopActivity() ?: return onFail("{\"resultStatus\":\"4000\"}")
    Thread {
        val result = AuthTask(activity).authV2(authParam, true)
        val json = Gson().toJson(result)
        Handler(Looper.getMainLooper()).post { if (result["resultStatus"] == "9000") onSuccess(json) else onFail(json) }
    }.start()
}

/** Opens a WeChat mini-program: its original id (userName) and page path. */
fun openWxApp(userName: String?, path: String?) {
    val api = WXPayUtil.api()
    if (!api.isWXAppInstalled) return showToast("请先安装微信")
    val req = WXLaunchMiniProgram.Req()
    req.userName = userName
    req.path = path
    if (!api.sendReq(req)) showToast("打开小程序失败")
}

/**
 * Copies text for pasting in WeChat and opens WeChat. The text is remembered as the last
 * clipboard text seen, so the clipboard goods search does not take the app's own copy for a search.
 */
fun copyTextToWx(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    ConfigUtils.setClipboardData(context, text.trim())
    val api = WXPayUtil.api(context)
    when {
        !api.isWXAppInstalled -> showToast("已复制，请先安装微信")
        !api.openWXApp() -> showToast("已复制，请打开微信粘贴")
        else -> showToast("已复制")
    }
}

/** Keeps the logged-in user (token, phone, VIP level); null keeps nothing. */
fun saveUserInfo(bean: LoginDataBean.DataBean?) {
    bean ?: return
    val app = Utils.getApp()
    ConfigUtils.setUserToken(app, bean.token.orEmpty())
    bean.mobileNo?.let { ConfigUtils.setMobileNo(app, it) }
    ConfigUtils.setVipLevel(app, bean.vipLevel)
}

/** Opens url in the in-app web page (own hosts get the user's parameters there). */
fun goToWeb(context: Context?, url: String) {
    val from = context ?: Utils.getApp()
    val intent = Intent(from, WebContentActivity::class.java).putExtra("Title", "").putExtra("URL", url)
    if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    from.startActivity(intent)
}

@JvmName("goToWebFrom")
fun Context.goToWeb(url: String) = goToWeb(this, url)

/** True for the app's own H5 pages, except those under "withoutLogin": they need a logged-in user. */
fun webIsNeedLogin(url: String?): Boolean {
    if (url.isNullOrEmpty() || url.contains("withoutLogin")) return false
    val host = Uri.parse(url).host ?: return false
    return host == Uri.parse(UrlPath.BASEURL_H5).host || host == Uri.parse(UrlPath.BASEURL).host
}

/** A logged-in member (VIP level 2). */
fun isVip(): Boolean {
    val app = Utils.getApp()
    return ConfigUtils.getUserToken(app).isNotEmpty() && ConfigUtils.getVipLevel(app) == 2
}

/**
 * Rewarded video (TopOn) for adType. Preloading (bean.isPreLoadAd) reports the load through
 * bean.adLoadState and leaves the showing to bean.adPreShow; otherwise the video shows once loaded.
 * bean.adShow runs when it plays; a video watched to its reward posts 10032 with mData adType when
 * it closes, a failure (or no bean) posts 10034.
 */
fun Activity.loadAd(bean: AdvertCodeBean?, adType: Int, extra: String?) {
    if (bean == null || isFinishing) {
        sendMessageWithData(10034, adType)
        return
    }
    LogUtils.e("loadAd", "type $adType id ${bean.adId} extra $extra")
    val activity = this
    val ad = ATRewardVideoAd(this, bean.adId ?: bean.advertisementProviderId.orEmpty())
    var rewarded = false
    ad.setAdListener(object : ATRewardVideoListener {
        override fun onRewardedVideoAdLoaded() {
            bean.adLoadState?.invoke(true)
            if (bean.isPreLoadAd) bean.adPreShow = { ad.show(activity) } else ad.show(activity)
        }

        override fun onRewardedVideoAdFailed(error: AdError?) {
            bean.isPreLoadAd = false
            bean.adLoadState?.invoke(false)
            sendMessageWithData(10034, adType)
        }

        override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
            AdConstant.hasShow = true
            bean.adShow?.invoke()
        }

        override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
            bean.adShow?.invoke()
            sendMessageWithData(10034, adType)
        }

        override fun onReward(info: ATAdInfo?) {
            rewarded = true
        }

        override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
            sendMessageWithData(if (rewarded) 10032 else 10034, adType)
        }

        override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {}
        override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {}
    })
    ad.load()
}

/** Interstitial (TopOn) of a scene over activity; onClose runs once it has closed or failed to load. */
fun getTableAd(activity: Activity, scene: Int, onClose: (() -> Unit)?) {
    val ad = ATInterstitial(activity, "table_$scene")
    ad.setAdListener(object : ATInterstitialListener {
        override fun onInterstitialAdLoaded() {
            if (activity.isFinishing) onClose?.invoke() else ad.show(activity)
        }

        override fun onInterstitialAdLoadFail(error: AdError?) {
            onClose?.invoke()
        }

        override fun onInterstitialAdShow(info: ATAdInfo?) {
            AdConstant.hasShow = true
        }

        override fun onInterstitialAdClose(info: ATAdInfo?) {
            onClose?.invoke()
        }

        override fun onInterstitialAdClicked(info: ATAdInfo?) {}
        override fun onInterstitialAdVideoStart(info: ATAdInfo?) {}
        override fun onInterstitialAdVideoEnd(info: ATAdInfo?) {}
        override fun onInterstitialAdVideoError(error: AdError?) {}
    })
    ad.load()
}
