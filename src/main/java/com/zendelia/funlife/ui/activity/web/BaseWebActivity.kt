/*
 * Hosts a web page in a WebView, gives the app's own pages a JavaScript bridge named "android",
 * and sends native results back into the page by loading javascript: URLs. initData wires the
 * views, the Chrome and WebView clients, the download listener and the bridge, then makes the
 * first load of checkUrl. Page calls arrive through JsIntegration and usually move to the UI
 * thread. Their outcomes return later through onActivityResult, EventBus events or callbacks,
 * which call page functions such as callWeb, showVideoAdCallBack or pageOnShow. Fields such as
 * callBackId, adType, adExtra, advertBean and outTradeNo carry state from a bridge call to its
 * later callback, so a newer call overwrites what an older one stored.
 */
package com.zendelia.funlife.ui.activity.web

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible

import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.JsonParser
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hjq.gson.factory.GsonFactory
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.pic.choose.MultiImageSelector
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.LotteryOneBean
import com.zendelia.funlife.bean.PayParamBean
import com.zendelia.funlife.bean.ShareBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityWebContentBinding
import com.zendelia.funlife.kstq.wxapi.WxPayEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.receiver.DownloadCompleteReceiver
import com.zendelia.funlife.ui.activity.EquityActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.widget.dialog.LotteryLoadingDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeLoadingDialog
import com.zendelia.funlife.ui.widget.view.LollipopFixedWebView
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.CalendarReminderUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.ShareUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.WXPayUtil
import com.zendelia.funlife.utils.WebUtils
import com.zendelia.funlife.utils.advert.tableplaque.AdConstant
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.ext.showToast
import com.zendelia.funlife.utils.ext.aliAuth
import com.zendelia.funlife.utils.ext.aliPayment
import com.zendelia.funlife.utils.ext.copyTextToWx
import com.zendelia.funlife.utils.ext.getTableAd
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.ext.openWxApp
import com.zendelia.funlife.utils.ext.preLoadInfoAd
import com.zendelia.funlife.utils.ext.saveUserInfo
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getRequestBody
import com.zendelia.funlife.utils.saveAndShareImg
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.switchStatus
import com.zendelia.funlife.utils.jdsdk.KeplerUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * initData reads mUrl right after calling initUrl, so a subclass override that sets mUrl decides
 * the first page and the first header style; subclasses can also hook eventCodeUpgradeSucceed and
 * showVipEquityPage.
 */
open class BaseWebActivity : BaseActivity() {
    private val binding: ActivityWebContentBinding by ActivityViewBinding(ActivityWebContentBinding::class.java, this)
    /**
     * Used only by the bridge calls sendCode, verifyCodeLogin and buryPoint.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * The loadingDialog getter picks between this dialog and lotteryLoading by adType; both are
     * created lazily on first use.
     */
    private val videoLoading: VideoLoadingDialog2 by lazy { VideoLoadingDialog2(this) }
    private val lotteryLoading: LotteryLoadingDialog by lazy { LotteryLoadingDialog(this) }
    /**
     * One-shot guard for the payMoney call in onProgressChanged: it is cleared after the first
     * complete load of a ONE_PAY_URL page, so reloads of that page do not start payment again.
     */
    var open = true

    /**
     * Shown instead of loadingWindow while the companion flag showLoadingText is true; that flag
     * is reset after one complete load.
     */
    private val spikeLoading: SpikeLoadingDialog by lazy { SpikeLoadingDialog(this) }

    /**
     * Assigned at the start of initData; any access before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var webView: LollipopFixedWebView
    /**
     * Filled by the backBtnShow bridge call and keyed by the WebView URL at that moment;
     * onPageFinished looks up the finished URL and shows the back buttons when there is no entry.
     */
    private val backBtnShownByUrl = ArrayMap<String?, Boolean>()
    /**
     * Set by evokeAlipay; onPayEvent forwards a WxPayEvent to the page only when its outTradeNo
     * equals this value.
     */
    var outTradeNo = ""
    /**
     * The page's callback id. It is pasted unquoted into callWeb(...) scripts, so it must already
     * be a valid JavaScript literal, and every login or payment bridge call replaces it.
     */
    var callBackId = ""
    /**
     * Copied from the videoType of the last parsed ad bean; handleAdCallback branches on it and
     * then sets it back to 0, and isLottery compares it with 1005.
     */
    var adType: Int? = 0

    /**
     * Created only after the protocol has been agreed; while it stays null, the safe calls in
     * initData and onDestroy do nothing.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * mUrl after ConfigUtils.checkUrl; this is the URL that switchNetWork actually loads and the
     * one the first bridge decision is made on.
     */
    private var checkUrl = ""
    /**
     * Countdown length in seconds for startTask; a value of 0 or less means no countdown and no
     * task check.
     */
    protected var visitTime = 0

    companion object {

        /**
         * Held in the companion object, so it is shared by every instance of this class and its
         * subclasses.
         */
        var showLoadingText = false

        /**
         * Set by goLogin and by the handleOauth variants; it lives in the companion object, so it
         * is not tied to one activity instance.
         */
        var isPoint = false
        /**
         * Request code for the MultiImageSelector path; onActivityResult matches it to answer the
         * file chooser callback.
         */
        private const val PICK_IMAGE = 357
    }

    /**
     * Used on API 33 and above. An OK result passes the picked URI to the file chooser callback,
     * any other result passes null, and the callback is cleared in both cases so the next chooser
     * request starts fresh.
     */
    private val singlePick = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data
            LogUtils.e(uri)
            uri?.let {
                mUploadCallbackAbove?.onReceiveValue(arrayOf(it))
            }
        } else {
            mUploadCallbackAbove?.onReceiveValue(null)
        }
        mUploadCallbackAbove = null
    }

    /**
     * Launched by getCalenderPermission, which stores startTime, appointTitle and content first;
     * the result handler reads those fields to build the calendar event.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        var result = false
        grants.values.forEach { granted -> result = granted }
        if (result) {
            CalendarReminderUtils.addCalendarEvent(mContext, appointTitle, content, startTime, 3, 0, "", true)
        } else {
            showToast("日历权限拒绝，无法开启提醒")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_content
    }

    /**
     * Called from getCode for event 10018, which upgradeSucceed posts; it does nothing here.
     */
    protected open fun eventCodeUpgradeSucceed() {}

    /**
     * Order matters: webView must be assigned before anything touches it. EventBus registration
     * lets getCode and onPayEvent receive events and is undone in onDestroy. initUrl runs before
     * setHeaderStyle and checkUrl so both see the subclass's mUrl. The bridge and the clients are
     * set before switchNetWork makes the first load.
     */
    override fun initData() {
        webView = binding.webView
        EventBus.getDefault().register(this)
        KeyboardUtils.fixAndroidBug5497(this)
        if (ConfigUtils.haveAgreeProtocol(this)) {
            locationClient = AMapLocationClient(applicationContext)
        }
        // Passes the WebView to the map location client's assistant location; onDestroy stops it
        // again.
        locationClient?.startAssistantLocation(webView)
        binding.includeNoNet.tvRetry.setOnClickListener { switchNetWork() }
        // The text button calls the page's gotoProblemList, while both question icons call
        // goLotteryRule through questionClick.
        binding.includeWeb.btnQuestion.setOnClickListener { webView.loadUrl("javascript:gotoProblemList()") }
        binding.includeWeb.ivQuestion.setOnClickListener { questionClick() }
        binding.ivQuestion1.setOnClickListener { questionClick() }
        StatusBarUtil.setLightMode(this)
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        initUrl()
        setHeaderStyle(mUrl)
        setHeaderColor(0f)
        LogUtils.e("WebContentActivity初始url：$mUrl")
        WebUtils.setDefaultWebSettings(webView)
        // Only the checked form of mUrl is loaded and used for the bridge decision; mUrl itself
        // stays unchanged for the URL tests done elsewhere.
        checkUrl = ConfigUtils.checkUrl(mContext, mUrl)
        // Decided before the first load, so the first page already has, or lacks, the bridge.
        exposeBridgeTo(checkUrl)
        setWebChromeClient()
        setWebViewClient()
        setDownloadListener()
        // Makes the first load; the no-network retry button and event 10011 call it again.
        switchNetWork()
    }


    /**
     * A single instance is reused each time exposeBridgeTo adds the bridge, so state it reads
     * comes from this activity's fields.
     */
    private val jsIntegration = JsIntegration()

    /** Gives the page bridge "android" to this app's own pages only; a change holds from the next page loaded. */
    private fun exposeBridgeTo(url: String?) {
        // Called from initData with checkUrl, and from shouldOverrideUrlLoading and onPageStarted
        // with each new URL, so the decision follows every navigation.
        if (ConfigUtils.isOwnUrl(url)) webView.addJavascriptInterface(jsIntegration, "android") else webView.removeJavascriptInterface("android")
    }

    private fun questionClick() {
        webView.loadUrl("javascript:goLotteryRule()")
    }

    protected open fun initUrl() {
        //do nothing
    }

    /**
     * True only for the fullscreenLottery header style; it makes setHeaderColor switch the title
     * between white and black instead of fading a grey title.
     */
    var showSubTitle = false
    private fun setScrollChangeListener() {
        // Gives the web view the title bar's measured height, from which its scroll listener
        // derives the percentage passed to setHeaderColor.
        webView.setHeaderHeight(binding.layoutWebTitle.measuredHeight)
        webView.setOnScrollChangedColorListener { percentage: Float -> setHeaderColor(percentage) }
    }

    private fun setHeaderColor(percentage: Float) {
        // The percentage is clamped to 1 above 0.9. For example, 0.5 gives an alpha of 127 on a
        // white background and 0.95 gives 255.
        val color = Color.argb(((if (percentage > 0.9f) 1f else percentage) * 255).toInt(), 255, 255, 255)
        binding.layoutWebTitle.background = ColorDrawable(color)
        if (showSubTitle) {
            // With the subtitle style, the title turns black once scrolling passes 0.4 and is
            // white before that.
            binding.tvTitle1.setTextColor(resources.getColor(if (percentage > 0.4f) R.color.black else R.color.white))
        } else {
            binding.tvTitle1.setTextColor(Color.argb(((if (percentage > 0.9f) 1f else percentage) * 255).toInt(), 51, 51, 51))
        }
        // The dark back icon fades in with the header while the white one fades out. At 0.3 the
        // dark icon alpha is 76 and the white icon alpha is 178; above 0.9 they are 255 and 0.
        binding.btnBack1.imageAlpha = ((if (percentage > 0.9f) 1f else percentage) * 255).toInt()
        binding.btnBackWhite.imageAlpha = ((if (percentage > 0.9f) 0f else 1 - percentage) * 255).toInt()
        // Independently of imageAlpha, the white button's view alpha is 0.4 up to 0.4 scroll and 0
        // beyond that.
        binding.btnBackWhite.alpha = if (percentage > 0.4f) 0f else 0.4f
    }

    private fun setDownloadListener() {
        // Stores the URL, content disposition and MIME type in fields, with null replaced by an
        // empty string, then hands them to downloadBySystem; an exception from the enqueue is only
        // printed, and the start toast has already been shown.
        webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            Log.e("DownloadListener", url ?: "")
            apkUrl = url ?: ""
            apkContentDisposition = contentDisposition ?: ""
            apkMimetype = mimeType ?: ""
            showToast("开始下载")
            try {
                downloadBySystem(apkUrl, apkContentDisposition, apkMimetype)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun switchNetWork() {
        val layoutNoNet = binding.includeNoNet.layoutNoNet
        // Delegates to switchStatus with the no-network layout and two lambdas: one loads
        // checkUrl, the other briefly shows loadingWindow and then cancels it.
        switchStatus(mContext, webView, layoutNoNet, {
            webView.loadUrl(checkUrl)
        }, {
            showLoadingWindowForSecond()
            loadingWindow?.cancel()
        })
    }

    /**
     * State for fullscreen custom views (such as video) shown by the page; back checks
     * isCustomViewShow before anything else.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null
    private var isCustomViewShow = false
    private fun setWebChromeClient() {
        webView.webChromeClient = object : WebChromeClient() {
            // Returning true means the app owns the callback. It is answered later by singlePick,
            // by the PICK_IMAGE branch of onActivityResult, or by the permission-denied path in
            // getImage.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                mUploadCallbackAbove = filePathCallback
                getImage()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the loading dialog is hidden, network images are allowed again, the
                // first-load task is started and the one-pay call may run; any lower progress
                // shows a loading dialog.
                if (newProgress == 100) {
                    if (showLoadingText) {
                        spikeLoading.cancel()
                        showLoadingText = false
                    } else {
                        loadingWindow?.cancel()
                    }
                    LogUtils.e("progress$newProgress")
                    webView.settings.blockNetworkImage = false
                    // Only the first complete load starts a task. An explicit taskTarget wins, a
                    // free-goods URL sets taskTarget to ZERO, and a strategy URL requests start
                    // task 100.
                    if (isFirstLoad) {
                        if (!StringUtils.isEmpty(taskTarget)) {
                            startTask()
                        } else if (!StringUtils.isEmpty(mUrl) && mUrl.contains(UrlPath.URL_FREE_GOODS)) { //新人0元购任务
                            // Setting taskTarget here also makes the later task check in startTask
                            // report ZERO.
                            taskTarget = "ZERO"
                            startTask()
                        } else if (!StringUtils.isEmpty(mUrl) && mUrl.contains(UrlPath.URL_STRATEGY)) {
                            DoTaskUtils.requestStartTask(this@BaseWebActivity, 100, null, 0)
                        }
                        isFirstLoad = false
                    }

                    // Runs once for a page whose mUrl starts with ONE_PAY_URL. onePayUrl and
                    // currentGoods are inserted unquoted, so they must be JavaScript literals,
                    // while payType is quoted, giving for example
                    // payMoney(<onePayUrl>,"1",<currentGoods>).
                    if (mUrl.startsWith(UrlPath.ONE_PAY_URL) && open) {
                        open = false
                        runOnUiThread {
                            val url = "javascript:payMoney($onePayUrl,\"$payType\",$currentGoods)"
                            LogUtils.e("支付方法--->$url")
                            webView.loadUrl(url)
                        }
                    }

                } else {
                    // Showing a dialog after the activity is destroyed can throw, so progress
                    // updates that arrive after destruction skip it.
                    if (!ActivityUtil.isDestroy(this@BaseWebActivity)) {
                        if (showLoadingText) {
                            spikeLoading.show()
                        } else {
                            loadingWindow?.show()
                        }
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                LogUtils.e("网页标题-----》$title")
                // Empty titles are ignored, so the previous title stays; a non-empty title goes to
                // both the normal and the fullscreen header.
                if (!TextUtils.isEmpty(title)) {
                    binding.includeWeb.tvTitle.text = title
                    binding.tvTitle1.text = title
                }
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Each answer passes retain = false, so the WebView does not remember the choice
                // and the page asks again on its next request.
                AlertDialog.Builder(this@BaseWebActivity)
                    .setMessage("是否允许 $origin 获取您的位置信息？")
                    .setPositiveButton("允许") { _, _ -> callback?.invoke(origin, true, false) }
                    .setNegativeButton("拒绝") { _, _ -> callback?.invoke(origin, false, false) }
                    .setCancelable(false)
                    .show()
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                // hideCustomView returns true when there is nothing to hide; the default handler
                // then is skipped.
                if (hideCustomView()) return
                super.onHideCustomView()
            }
        }
    }

    /**
     * The WebView is made visible first, even when no custom view exists. After that the custom
     * view is removed, its callback is told it is hidden, and orientation and the flag are reset.
     */
    private fun hideCustomView(): Boolean {
        webView.visibility = View.VISIBLE
        if (mCustomView == null) {
            return true
        }
        mCustomView!!.visibility = View.GONE
        binding.layoutParent.removeView(mCustomView)
        if (mCustomViewCallback != null) {
            mCustomViewCallback!!.onCustomViewHidden()
        }
        mCustomView = null
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        isCustomViewShow = false
        return false
    }

    private fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // Only one custom view at a time: a second request is told at once that it is hidden and
        // is ignored.
        if (mCustomView != null) {
            callback?.onCustomViewHidden()
            return
        }
        mCustomView = view
        // The custom view is added to layoutParent and the WebView is hidden until hideCustomView
        // restores it.
        binding.layoutParent.addView(mCustomView)
        mCustomViewCallback = callback
        webView.visibility = View.GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        isCustomViewShow = true
    }

    /**
     * Set after the WeChat pay intent starts with request code 111. While it is true, every
     * navigation is swallowed and its URL is kept in urlPayResult, which onActivityResult loads
     * once the pay app returns.
     */
    private var isOpenWeChat = false
    /**
     * Set by goLogin and cleared by internalLinkJump. For event 10021 it decides between calling
     * the page's updateUser and repeating the stored internal jump.
     */
    var needUpdateWeb = false
    private var urlPayResult = ""
    /**
     * Set by any onReceivedError, and nothing here clears it. From then on, close() finishes the
     * activity instead of going back through the page.
     */
    private var isLoadError = false
    private fun setWebViewClient() {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogUtils.e("shouldOverrideUrlLoading--->：$url")
                // Checked first, so during a WeChat payment even payment-scheme URLs are only
                // recorded and not launched.
                if (isOpenWeChat) {
                    urlPayResult = url ?: ""
                    LogUtils.e("urlPayResult--->$urlPayResult")
                    return true
                }
                if (url != null && url.startsWith("weixin://wap/pay?")) {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivityForResult(intent, 111)
                        isOpenWeChat = true
                    } catch (e: Exception) {
                        ToastUtils.showMessage(mContext, "调起微信支付失败")
                    }
                    return true
                }

                //拦截scheme为支付宝的请求 跳转支付宝App
                if (url != null && (url.startsWith("alipays:") || url.startsWith("alipay"))) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        ToastUtils.showMessage(mContext, "未检测到支付宝客户端，请安装后重试")
                    }
                    // Consumed even when no Alipay client is installed, so the WebView never tries
                    // to load an alipays: URL itself.
                    return true
                }

                // Any other non-http scheme, for example tel: or an app deep link, is opened only
                // if some activity can handle it; otherwise it is dropped silently. The prefix
                // http also matches https.
                if (url != null && !url.startsWith("http")) {
                    try {
                        Log.e("test", "非http开头..url:$url")
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        val canResolve = packageManager!!.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
                        Log.e("test", "是否安装要跳转的app:$canResolve")
                        if (canResolve) {
                            startActivity(intent)
                        }
                    } catch (ignored: Exception) {
                    }
                    return true
                }

                // Plain web URLs update the bridge and return false, so the WebView loads them
                // itself.
                exposeBridgeTo(url)
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Also updates the bridge for loads that do not pass through
                // shouldOverrideUrlLoading, such as loadUrl calls and history navigation.
                exposeBridgeTo(url)
            }

            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
                // Every SSL error cancels the load, so a page with a certificate problem never
                // displays.
                sslErrorHandler?.cancel()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // This overload also reports failures of sub-resources, so one failed image or
                // script is enough to set isLoadError.
                super.onReceivedError(view, request, error)
                isLoadError = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Acts only when loading is complete. It restyles the header for the finished URL
                // and restores that URL's back-button choice, showing the buttons by default.
                if (view != null && view.progress == 100) {
                    LogUtils.e("onPageFinished---->$url")
                    setHeaderStyle(url)
                    showBackBtn(backBtnShownByUrl[url] ?: true)
                }
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                // isNeedClear is set by loadNewUrl. Clearing here, after the new entry is
                // recorded, leaves the new page as the only history entry, so goBack cannot return
                // to earlier pages; the flag is used once.
                if (isNeedClear) {
                    view?.clearHistory()
                    isNeedClear = false
                }
            }
        }
    }

    private var isNeedClear = false

    /**
     * The URL tests run in order, so a URL containing both "/fullscreen/" and "fullscreenLottery"
     * gets the plain fullscreen style without question icons. Any exception is only printed.
     */
    private fun setHeaderStyle(url: String?) {
        try {
            if (url != null && url.contains("/fullscreen/")) {
                setHeaderColor(0f)
                binding.includeWeb.titleLayout.visibility = View.GONE
                binding.layoutWebTitle.visibility = View.VISIBLE
                // Fullscreen styles hide the normal title bar and let the header fade in with
                // scrolling through setScrollChangeListener.
                setScrollChangeListener()
                binding.includeWeb.ivQuestion.visibility = View.GONE
                binding.ivQuestion1.visibility = View.GONE
                showSubTitle = false
            } else if (url != null && url.contains("fullscreenLottery")) {
                setHeaderColor(0f)
                binding.includeWeb.titleLayout.visibility = View.GONE
                binding.layoutWebTitle.visibility = View.VISIBLE
                setScrollChangeListener()
                binding.includeWeb.ivQuestion.visibility = View.VISIBLE
                binding.ivQuestion1.visibility = View.VISIBLE
                showSubTitle = true
                // Forces a white title at once, because setHeaderColor(0f) above ran while
                // showSubTitle was still false and set a transparent grey title.
                binding.tvTitle1.setTextColor(resources.getColor(R.color.white))
            } else {
                binding.includeWeb.titleLayout.visibility = View.VISIBLE
                // The title bar row is hidden for Alipay mobile cashier pages and for a null URL.
                binding.includeWeb.titleBarLayout.visibility = if (url != null && !url.startsWith("https://mclient.alipay.com")) View.VISIBLE else View.GONE
                binding.layoutWebTitle.visibility = View.GONE
                binding.includeWeb.ivQuestion.visibility = View.GONE
                binding.ivQuestion1.visibility = View.GONE
                showSubTitle = false
                // Stops scroll-driven header colouring, which only the fullscreen styles use.
                webView.setOnScrollChangedColorListener(null)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun initListener() {
        // All three back buttons go through close(), while the close button finishes at once and
        // skips the page's own back handling.
        binding.includeWeb.btnBack.setOnClickListener { close() }
        binding.btnBack1.setOnClickListener { close() }
        binding.btnBackWhite.setOnClickListener { close() }
        binding.includeWeb.btnClose.setOnClickListener { finish() }
    }


    private fun back() {
        // Any banner ad is closed on every back action, before deciding where back leads.
        binding.frameAdvert.close()
        val webUrl = webView.url ?: ""
        // A fullscreen custom view is dismissed first, before any page navigation.
        if (isCustomViewShow) {
            hideCustomView()
        } else if (!StringUtils.isEmpty(webUrl) && (webUrl.contains(UrlPath.URL_FREE_GOODS)
                        || webUrl.contains(UrlPath.URL_FIRST_ACTIVE)
                        || webUrl.contains("/fullscreen/activitydailyVideoTask")
                        || webUrl.contains("/fullscreen/firstActiveMore")
                        || webUrl.contains("/payOrderResult")
                        || webUrl.contains("/payAffirm")
                        || webUrl.contains("/paySuccess")
                        || webUrl.contains("/spike")
                        || webUrl.contains("/phoneCharge/payOrderTele")
                        || webUrl.contains("/phoneCharge/rechargeTele")
                        || webUrl.contains("/phoneCharge/mainTelephone")
                        || webUrl.contains("/operation/doubleElevenMain")
                        || webUrl.contains("customBack"))
                && !webUrl.contains("wx.tenpay.com")) {
            LogUtils.e("backPressed")
            // For the listed pages, except WeChat pay (wx.tenpay.com) pages, back is left to the
            // page's webViewBack function and the activity stays open.
            webView.loadUrl("javascript:webViewBack()")
        } else if (webView.canGoBack() && !webUrl.contains(UrlPath.URL_MEMBER_CENTER)) {
            // History navigation is not used on the member center page, so back there finishes the
            // activity.
            webView.goBack()
        } else {
            // The first-order-bag click record is sent only when back closes the activity from
            // that page.
            if (!StringUtils.isEmpty(webUrl) && webUrl.contains(UrlPath.URL_FIRST_ORDER_BAG)) {
                ClickRecordUtil.firstOrderBackRecord()
            }
            finish()
        }
    }

    override fun onBackPressed() {
        // The system back key follows the same path as the on-screen back buttons.
        close()
    }

    private fun close() {
        // After any load error, back closes the screen instead of going through page history or
        // webViewBack.
        if (isLoadError) {
            finish()
        } else {
            back()
        }
    }

    override fun onStop() {
        // Stopping cancels the visit countdown. Because startTask runs only on the first complete
        // load, a user who leaves before it reaches 0 never triggers the task check for 104.
        if (disposable != null) {
            disposable!!.dispose()
        }
        binding.tvTimeDown.visibility = View.GONE
        super.onStop()
    }

    override fun onDestroy() {
        // Unregistering first stops EventBus events from loading scripts into a WebView that is
        // being torn down.
        EventBus.getDefault().unregister(this)
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.removeAllViews()
        webView.clearDisappearingChildren()
        webView.clearFormData()
        webView.clearHistory()
        // The page is blanked before destroy so no script keeps running. The WebView database
        // files are then deleted from the application context.
        webView.loadUrl("about:blank")
        webView.destroy()
        applicationContext.deleteDatabase("webview.db")
        applicationContext.deleteDatabase("webviewCache.db")
        loadingWindow?.cancel()
        locationClient?.stopAssistantLocation()
        binding.frameAdvert.destroy()
        super.onDestroy()
    }

    private fun bury(loginBury: LoginBury) {
        // Each login-dialog event sends a bury message to the page through callWeb, using the
        // callBackId current when the event fires.
        loginBury.setOneKeyClick { callWeb(callBackId, "oneKeyClick") }
        loginBury.setPhoneInput { callWeb(callBackId, "phoneInput") }
        loginBury.setGetCode { callWeb(callBackId, "getCode") }
        loginBury.setCodeLogin { callWeb(callBackId, "codeLogin") }
    }

    private fun showBackBtn(isShow: Boolean) {
        binding.btnBackWhite.isVisible = isShow
        binding.btnBack1.isVisible = isShow
    }

    @Subscribe
    fun onPayEvent(event: WxPayEvent) {
        if (event.outTradeNo == outTradeNo) {
            // The pay result is pasted into callWeb unquoted, after the outTradeNo check filters
            // out events from other orders.
            webView.loadUrl("javascript:callWeb($callBackId,${event.result})")
        }
    }

    internal fun openContacts() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        // Request code 115 is handled in onActivityResult, which reads the picked contact's phone
        // number and passes it to the page.
        startActivityForResult(intent, 115)
    }

    /**
     * 设置位置信息服务
     */
    private fun openLocServiceSettings() {
        // The result comes back as request code 114, and the page then gets setLocServiceBack with
        // the current service state.
        runOnUiThread {
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // API 26 and above use the standard package extra; older versions pass package and uid
            // under plain string keys.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivityForResult(intent, 114)
        }
    }

    /**
     * 应用信息页面
     */
    private fun openDetailsSettings() {
        // The result comes back as request code 113, and the page then gets getLocationPermission
        // with the current permission state.
        runOnUiThread {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.parse("package:$packageName")
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, 113)
        }
    }

    protected open fun showVipEquityPage() {
        LogUtils.e("购卡成功返回会员中心")
        // By default, returning from a card purchase is handled exactly like an upgrade success.
        upgradeSucceed()
    }


    private var shopType = 0
    private var linkType = 0
    private var linkUrl: String? = null
    private var needLocation = 0
    private fun internalJump(linkType: Int, linkUrl: String?, needLocation: Int) { //跳转链接
        // The arguments are stored before the login check, so that after login event 10021 can
        // repeat the jump with redirectJump when needUpdateWeb is false.
        this.linkType = linkType
        this.linkUrl = linkUrl
        this.needLocation = needLocation
        // When shouldLoginFirst returns true, the jump stops here.
        if (shouldLoginFirst()) return
        if (linkType == 1 && "privatePower" == linkUrl) {
            // A negative request code means no result is delivered, so this works like
            // startActivity.
            startActivityForResult(Intent(this, EquityActivity::class.java), -1, null)
        } else {
            redirectJump(linkType, "", linkUrl, needLocation, 0)
        }
    }

    private fun jumpToEquityFragment() {
        runOnUiThread {
            // Level-2 users go to the equity tab of MainActivity; any other level opens
            // EquityActivity.
            if (2 == ConfigUtils.getVipLevel(application)) {
                val bundle = Bundle()
                bundle.putInt(MainActivity.JUMP_PAGE, MainActivity.TAB_EQUITY) //页面的index
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, -1, null)
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        EquityActivity::class.java
                    ), -1, null
                )
            }
        }
    }

    private fun upgradeSucceed() {
        LogUtils.e("升级会员成功")
        runOnUiThread {
            // Requests check task 106, sets the stored VIP level to 2, then sends code 10018,
            // which getCode maps to eventCodeUpgradeSucceed.
            DoTaskUtils.requestCheckTask(this, 106, null, 0)
            ConfigUtils.setVipLevel(mContext, 2)
            sendMessage(10018)
        }
    }

    fun jumpToGoodsDetailActivity(goodsBean: GoodsDataBean?) {
        // shopType comes from the launching intent, defaulting to 0, and goodsFrom is always set
        // to 1000 before the jump.
        shopType = intent.getIntExtra("shopType", 0)
        goodsBean?.goodsFrom = 1000
        JumpUtils.start(this, goodsBean, shopType)
    }

    /**
     * Cleared after the first complete page load, so task start logic in onProgressChanged runs at
     * most once per activity.
     */
    private var isFirstLoad = true
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("onActivityResult$data")
        // The share SDK sees every result first, before the request codes below are matched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        var phoneNum: String?
        if (requestCode == 111 && isOpenWeChat) {
            // Handles the return from WeChat pay whatever the result code. With no captured URL on
            // a one-pay page, the pay-result page is loaded; otherwise the last swallowed URL, if
            // any, is loaded. The early return skips the other branches.
            if (TextUtils.isEmpty(urlPayResult) && mUrl.startsWith(UrlPath.ONE_PAY_URL)) {
                urlPayResult = UrlPath.URL_PAY_RESULT
                webView.loadUrl(urlPayResult)
            } else {
                if (urlPayResult.isNotEmpty()) {
                    webView.loadUrl(urlPayResult)
                }
            }
            isOpenWeChat = false
            return
        }
        if (requestCode == PICK_IMAGE) {
            var imagePath = ""
            var results: Array<Uri>? = null
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Throws if the selector returned no select_result list; only the first
                    // selected path is used, because the selector is started with count 1.
                    val selectedPaths = Objects.requireNonNull(data.getStringArrayListExtra("select_result"))
                    imagePath = selectedPaths[0] ?: ""
                }
                // API 24 and above must share files by content URI, so the path is wrapped through
                // the utilcode FileProvider authority; older versions use a file URI.
                val uri = if (Build.VERSION.SDK_INT >= 24) {
                    FileProvider.getUriForFile(mContext, "$packageName.utilcode.fileprovider", File(imagePath))
                } else {
                    Uri.fromFile(File(imagePath))
                }
                results = arrayOf(uri)
            }
            // Any result code other than OK leaves results null, so the page's file chooser is
            // told nothing was chosen.
            if (mUploadCallbackAbove != null) {
                mUploadCallbackAbove!!.onReceiveValue(results)
                mUploadCallbackAbove = null
            }
        } else if (requestCode == 113) {
            // The boolean result of checkLocation is formatted straight into the script, giving
            // for example getLocationPermission(true).
            val script = String.format("javascript:getLocationPermission(%s)", PermissionHelper.checkLocation())
            webView.loadUrl(script)
        } else if (requestCode == 114) {
            LogUtils.e("定位服务设置回调：" + PermissionHelper.isLocServiceEnable(this))
            val script = String.format("javascript:setLocServiceBack(%s)", PermissionHelper.isLocServiceEnable(this))
            webView.loadUrl(script)
        } else if (requestCode == 999) {
            // Request code 999 rechecks the contacts permission, and either opens the picker or
            // shows a toast.
            if (hasPermission(mContext, Manifest.permission.READ_CONTACTS)) {
                openContacts()
            } else {
                showToast("快省特权宝需要访问您的通讯录，以便您正常通过通讯录拨打电话")
            }
        } else if (requestCode == 115 && data != null) {
            try {
                val uri = data.data
                phoneNum = getPhoneContacts(uri)
                if (!TextUtils.isEmpty(phoneNum)) {
                    // Normalises the number: dashes become spaces, then all spaces are removed and
                    // the ends trimmed, so "123-456 7890" becomes "1234567890".
                    phoneNum = phoneNum?.replace("-".toRegex(), " ")
                    phoneNum = phoneNum?.replace(" ".toRegex(), "")?.trim { it <= ' ' }
                    LogUtils.e("phoneNumber:$phoneNum")
                    // Gson quotes and escapes the number, so the page receives a JavaScript string
                    // literal.
                    val script = String.format("javascript:getPhoneNumber(%s)", GsonFactory.getSingletonGson().toJson(phoneNum))
                    webView.loadUrl(script)
                } else {
                    showToast("快省特权宝需要访问您的通讯录，以便您正常通过通讯录拨打电话")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes the _ID of the first row for the picked contact and returns the first phone number
     * stored for that id. It returns null for a null URI, a failed query, an empty result or a
     * contact without numbers, and closes both cursors.
     */
    private fun getPhoneContacts(uri: Uri?): String? {
        var phoneNumber: String? = null
        val cr = contentResolver
        var cursor: Cursor? = null
        if (uri != null) {
            cursor = cr.query(uri, null, null, null, null)
        }
        if (cursor != null) {
            if (!cursor.moveToFirst()) { cursor.close(); return null }
            val contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
            // The id is concatenated into the selection; it comes from the contacts provider's own
            // _ID column.
            val phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null)
            if (phoneCursor != null && phoneCursor.moveToFirst()) {
                phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
            }
            phoneCursor?.close()
            cursor.close()
        }
        return phoneNumber
    }

    /**
     * The file chooser callback from onShowFileChooser; every path that answers it also sets it
     * back to null.
     */
    private var mUploadCallbackAbove: ValueCallback<Array<Uri>>? = null
    /**
     * The visit countdown from startTask; onStop disposes it.
     */
    private var disposable: Disposable? = null
    /**
     * Sent with the task check that runs when the countdown finishes.
     */
    protected var recordId = 0
    protected var mUrl = ""
    /**
     * Used as the download notification title in downloadBySystem.
     */
    protected var mTitle = ""
    protected var taskTarget = ""
    /**
     * Set by setScheduleReminder and sent with spikeUpRate when an adType 1000 video finishes.
     */
    var spikeId = 0
    var startTime: Long = 0

    /**
     * Together with startTime, these fields are set by getCalenderPermission and read by the
     * calendar permission result handler.
     */
    var appointTitle = ""
    var content = ""

    @Subscribe
    fun getCode(event: MessageEvent) {
        // Codes are matched exactly, and unknown codes are ignored.
        when (event.mCode) {
            10011 -> switchNetWork()
            10018 -> eventCodeUpgradeSucceed()
            10020 -> {
                // A cancelled login is reported to the page as a cancel LoginParam serialized by
                // Gson.
                val param = "javascript:callWeb($callBackId,${GsonFactory.getSingletonGson().toJson(LoginParam("cancel"))})"
                Log.e("web", "dispatch: $param")
                webView.loadUrl(param)
            }
            10021 -> {
                // After login, pages that asked through goLogin get updateUser with the token;
                // otherwise a pending internal jump is repeated.
                if (needUpdateWeb) {
                    val script = "javascript:updateUser(\"${ConfigUtils.getUserToken(this)}\")"
                    webView.loadUrl(script)
                    LogUtils.e("执行方法--->updateUser")
                } else {
                    if (linkType != 0 && !TextUtils.isEmpty(linkUrl)) {
                        redirectJump(linkType, "", linkUrl, needLocation, 0)
                    }
                }
                // event.mData must print as an integer, because prizeCode is parsed with toInt.
                // Token, phone and level are read fresh from ConfigUtils.
                val param = LoginParam("success", data = ConfigUtils.getUserToken(this), phone = ConfigUtils.getMobileNo(this), level = ConfigUtils.getVipLevel(this), prizeCode = event.mData.toString().toInt())
                // The page is notified only when a bridge call has stored a callback id.
                if (callBackId.isNotEmpty()) {
                    val webFun = "javascript:callWeb($callBackId,${GsonFactory.getSingletonGson().toJson(param)})"
                    Log.e("web", "dispatch: callWeb($callBackId)")
                    webView.loadUrl(webFun)
                }
            }
            10024 -> {
                LogUtils.e("复制淘宝商品成功")
                webView.loadUrl("javascript:refreshPage()")
            }
            10030 -> {
                LogUtils.e("秒杀预约成功")
                // Posted to the WebView's queue rather than loaded directly.
                webView.post { webView.loadUrl("javascript:appointmentSuccess(${event.mData})") }
            }
            10031 -> {
                LogUtils.e("活动预约成功")
                webView.loadUrl("javascript:scheduleCallBack(${event.mData})")
            }
            10032 -> {
                LogUtils.e("H5看视频任务完成--->${event.mData}H5 adType--->$adType")
                // mData must be an Int or the cast throws. Only a reward for the ad type now in
                // adType runs handleAdCallback, so stale events are ignored.
                val intValue = event.mData as Int
                if (adType == intValue) {
                    handleAdCallback()
                }
            }
            10034 -> {
                val script = String.format("javascript:showVideoAdCallBack(%s)", "failed")
                webView.loadUrl(script)
            }
            10036 -> {
                LogUtils.e("updateWechatUserInfo")
                val script = String.format("javascript:updateWechatUserInfo(%s)", event.mData)
                webView.loadUrl(script)
            }
            10039 -> {
                // Closes only codeLotteryHome pages; other pages ignore this event.
                if (mUrl.contains("codeLotteryHome")) {
                    finish()
                }
            }
            100010 -> {
                LogUtils.e("分享成功")
                webView.loadUrl("javascript:shareCallBack()")
            }
        }
    }

    /**
     * Each branch reports to the page through loadWebAdCallback, some after a network request.
     * adType is reset at the end right after the requests are enqueued, so their callbacks do not
     * depend on it.
     */
    private fun handleAdCallback() {
        when (adType) {
            1000 -> {
                //秒杀
                RequestAgent.getRetrofit().create(UrlPath.Spike::class.java).spikeUpRate(spikeId).enqueue(object : MyCallBack<SeckillBean>() {
                    // The spike result bean is sent to the page as JSON.
                    override fun onSuccess(response: SeckillBean) {
                        LogUtils.e("秒杀预约看视频完成")
                        loadWebAdCallback(GsonFactory.getSingletonGson().toJson(response))
                    }

                    override fun onFail(code: Int, message: String?, errorData: String?) {
                        ToastUtils.shortToast(message)
                    }
                })
            }

            1001 -> {
                //转盘
                when (adExtra) {
                    "0" -> RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getAd4().enqueue(object : MyCallBack<String>() {
                        override fun onSuccess(response: String) {
                            LogUtils.e("特权看视频完成")
                            // A "0" answer leads to a second request, getAd2, whose bean is sent
                            // instead; any other answer is passed on as it is.
                            if (response == "0") {
                                RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getAd2(adExtra).enqueue(object : MyCallBack<LotteryOneBean>() {
                                    override fun onSuccess(response: LotteryOneBean) {
                                        loadWebAdCallback(GsonFactory.getSingletonGson().toJson(response))
                                    }

                                    override fun onFail(code: Int, message: String?, errorData: String?) {}
                                })
                            } else {
                                loadWebAdCallback(response)
                            }
                        }

                        override fun onFail(code: Int, message: String?, errorData: String?) {
                            LogUtils.e("转盘看视频完成  $message")
                        }
                    })

                    "100" -> RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getAd2(adExtra).enqueue(object : MyCallBack<LotteryOneBean>() {
                        // With adExtra "100", the getAd2 result is sent straight to the page.
                        override fun onSuccess(response: LotteryOneBean) {
                            LogUtils.e("转盘看视频完成")
                            loadWebAdCallback(GsonFactory.getSingletonGson().toJson(response))
                        }

                        override fun onFail(code: Int, message: String?, errorData: String?) {
                            LogUtils.e("转盘看视频完成  $message")
                        }
                    })

                    else -> //转盘弹窗
                        RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getAd3(adExtra).enqueue(object : MyCallBack<LotteryOneBean>() {
                            override fun onSuccess(response: LotteryOneBean) {
                                LogUtils.e("转盘弹窗看视频完成")
                                loadWebAdCallback(GsonFactory.getSingletonGson().toJson(response))
                            }

                            override fun onFail(code: Int, message: String?, errorData: String?) {}
                        })
                }
            }

            // The plain string response is passed to the page unchanged.
            1002 -> //打电话
                RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getAd().enqueue(object : MyCallBack<String>() {
                    override fun onSuccess(response: String) {
                        LogUtils.e("打电话看视频完成")
                        loadWebAdCallback(response)
                    }

                    override fun onFail(code: Int, message: String?, errorData: String?) {
                        ToastUtils.shortToast(message)
                    }
                })

            // No request is made; adExtra is echoed to the page as it is.
            1003, 1004 -> {
                LogUtils.e("整点看视频完成")
                loadWebAdCallback(adExtra)
            }

            1005 -> {
                //抽奖
                val map: MutableMap<String, Any?> = hashMapOf()
                advertBean?.let {
                    map["goodsId"] = it.goodsId
                    map["issueNumber"] = it.issueNumber
                    map["deviceId"] = it.deviceId
                    map["channelCode"] = it.channelCode
                    map["codeSeatNum"] = it.codeSeatNum
                }
                LogUtils.e("抽奖看视频完成--->$advertBean")
                // Only logged-in users send the lottery request. Either way the page receives
                // advertBean as JSON, after a successful request in the logged-in case.
                if (isLogged()) {
                    RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).lottery(map.getRequestBody()).enqueue(object : MyCallBack<String>() {
                        override fun onSuccess(response: String) {
                            loadWebAdCallback(GsonFactory.getSingletonGson().toJson(advertBean))
                        }

                        override fun onFail(code: Int, message: String?, errorData: String?) {
                            ToastUtils.shortToast(message)
                        }
                    })
                } else {
                    loadWebAdCallback(GsonFactory.getSingletonGson().toJson(advertBean))
                }
            }

            else -> loadWebAdCallback(adExtra)
        }
        // Reset so that a later 10032 event only matches a freshly loaded ad.
        adType = 0
    }

    internal fun loadWebAdCallback(response: String?) {
        // The response is inserted unquoted with %s, and null becomes the text null. A JSON object
        // such as {"a":1} gives showVideoAdCallBack({"a":1}).
        val script = String.format("javascript:showVideoAdCallBack(%s)", response)
        webView.loadUrl(script)
    }

    /**
     * For visitTime 5, interval emits 0 to 5 (six ticks), mapped to 5, 4, 3, 2, 1, 0. The label
     * shows "5s" down to "0s", then completion hides it and requests check task 104 for
     * taskTarget.
     */
    private fun startTask() {
        try {
            if (visitTime > 0) {
                binding.tvTimeDown.visibility = View.VISIBLE
                // Observable.interval :每隔duration时间发送一个Long转换,从0开始
                val observable = Observable.interval(0, 1, TimeUnit.SECONDS).take((visitTime + 1).toLong())
                val observable1 = observable.map { aLong: Long -> visitTime.toLong() - aLong }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                // The subscription is kept so that onStop can dispose it; ticks are computed on an
                // io thread and shown on the main thread.
                disposable = observable1.subscribe(
                        { aLong: Long? ->
                            binding.tvTimeDown.text = String.format("%ss", aLong)
                        },
                        { throwable: Throwable -> throwable.printStackTrace() },
                        {
                            binding.tvTimeDown.visibility = View.GONE
                            DoTaskUtils.requestCheckTask(this, 104, taskTarget, recordId)
                        }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var apkUrl = ""
    private var apkContentDisposition = ""
    private var apkMimetype = ""
    private var receiver: DownloadCompleteReceiver? = null
    override fun onPause() {
        // Unregistering removes every filter added to this receiver, including the
        // download-complete one from downloadBySystem, so a download completion is only received
        // while the activity stays resumed.
        super.onPause()
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
        // A new receiver is made on each resume and registered with an empty filter;
        // downloadBySystem later registers the same instance with the download-complete action.
        receiver = DownloadCompleteReceiver()
        val intentFilter = IntentFilter()
        registerReceiver(receiver, intentFilter)
        // The find-order page call runs once after returning from a jump through the shopping
        // SDKs, then the global flag is cleared.
        if (BaseApplication.getInstance()!!.isOpenAliOrKepler) {
            LogUtils.e("跳转淘宝回来")
            webView.loadUrl("javascript:displayFindOrder()")
            BaseApplication.getInstance()!!.isOpenAliOrKepler = false
        }

        // A resume caused by closing a shown ad only clears the flag; any other resume tells the
        // page through pageOnShow.
        if (AdConstant.hasShow) {
            AdConstant.hasShow = false
        } else {
            webView.loadUrl("javascript:pageOnShow()")
        }
    }

    /**
     * The file goes to the public Downloads folder under a name from URLUtil.guessFileName. For
     * example, .../app.apk with no disposition becomes app.apk. Notifications show progress and
     * completion.
     */
    private fun downloadBySystem(url: String, contentDisposition: String?, mimeType: String?) {
        // 指定下载地址
        val request = DownloadManager.Request(Uri.parse(url))
        // 允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner()
        // 设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // 设置通知栏的标题，如果不设置，默认使用文件名
        request.setTitle(mTitle)
        // 设置通知栏的描述
        request.setDescription("正在下载...")
        // 允许在计费流量下下载
        request.setAllowedOverMetered(true)
        // 允许该记录在下载管理界面可见
        request.setVisibleInDownloadsUi(true)
        // 允许漫游时下载
        request.setAllowedOverRoaming(true)
        // 设置下载文件保存的路径和文件名
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // 添加一个下载任务
        downloadManager.enqueue(request)
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // Adds the completion action to the receiver created in onResume; it must be non-null
        // here, which holds while the activity is resumed.
        registerReceiver(receiver, intentFilter)
    }

    private fun getImage() {
        // API 33 and above use the system photo picker through singlePick. Older versions use
        // MultiImageSelector for one image without camera, asking for the media permission first
        // if needed.
        if (Build.VERSION.SDK_INT >= 33) {
            singlePick.launch(Intent("android.provider.action.PICK_IMAGES"))
        } else if (XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
            MultiImageSelector.create().showCamera(false).count(1).multi().start(this, PICK_IMAGE)
        } else {
            XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    MultiImageSelector.create().showCamera(false).count(1).multi().start(this@BaseWebActivity, PICK_IMAGE)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtils.shortToast("确少相关权限，不能添加图片")
                    // A denial answers the file chooser with null, so the page does not wait for a
                    // file.
                    if (mUploadCallbackAbove != null) {
                        mUploadCallbackAbove?.onReceiveValue(null)
                        mUploadCallbackAbove = null
                    }
                }
            })
        }
    }

    override fun finish() {
        val activityList = ActivityUtils.getActivityList()
        LogUtils.d(activityList)
        // 最后一个页面关闭时回到首页
        if (activityList.size == 1 && !ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.finish()
    }

    private val isLottery: Boolean
        get() = adType == 1005

    /**
     * 獲取展示的loading
     */
    val loadingDialog: Dialog
        get() = if (isLottery) {
            // A lottery ad (adType 1005) uses the lottery loading dialog; every other type uses
            // the video one.
            lotteryLoading
        } else {
            videoLoading
        }

    /**
     * These three values are inserted into the payMoney call in onProgressChanged; onePayUrl and
     * currentGoods go in unquoted.
     */
    protected var currentGoods = ""
    protected var onePayUrl = ""
    protected var payType = 1


    private fun callWeb(id: String, behavior: String) {
        // Builds a bury LoginParam carrying the behavior name and sends it to the page's callWeb
        // under the given id.
        val data = GsonFactory.getSingletonGson().toJson(LoginParam("bury", behavior = behavior))
        val script = "javascript:callWeb($id,$data)"
        LogUtils.e(script)
        webView.loadUrl(script)
    }


    inner class JsIntegration {
        /**
         * Empty URLs are ignored; any other URL opens in a new web content screen with an empty
         * title.
         */
        @JavascriptInterface
        fun jumpUrl(url: String) {
            LogUtils.e("跳转url:$url")
            if (!StringUtils.isEmpty(url)) {
                this@BaseWebActivity.jumpToWebContentActivity("", url)
            }
        }

        /**
         * Clears the login, finishes every activity, opens login on the UI thread, then finishes
         * this one.
         */
        @JavascriptInterface
        fun logOut() {
            ConfigUtils.logout(mContext)
            ActivityUtils.finishAllActivities()
            runOnUiThread { showLoginActivity() }
            finish()
        }

        @JavascriptInterface
        fun backToHome() { //返回首页，关闭当前页面
            LogUtils.e("backToHome")
            // MainActivity is started before this screen finishes, so finish() does not need to
            // start it again.
            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }

        @JavascriptInterface
        fun jumpJingdong(url: String) {
            LogUtils.e("jumpJingdong", "url>>>>>$url")
            KeplerUtils.getInstance().openAppByUrl(this@BaseWebActivity, url)
        }


        @JavascriptInterface
        fun jumpTaobao(url: String) {
            LogUtils.e("jumpTaobao", "url>>>>>$url")
            AlibcFlagshipUtils.getInstance().openAlibcByUrl(this@BaseWebActivity, url)
        }

        @JavascriptInterface
        fun taobaoAuth() {
            AlibcFlagshipUtils.getInstance().memberAuth(this@BaseWebActivity, "goodsDetail")
        }

        @JavascriptInterface
        fun showFreeGoods() {
            LogUtils.e("showFreeGoods")
            jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)
        }

        @JavascriptInterface
        fun showVipEquity() {
            showVipEquityPage()
        }

        @JavascriptInterface
        fun upgradeSuccess() {
            upgradeSucceed()
        }

        /**
         * The page passes the rule id directly, with no task target and record id 0.
         */
        @JavascriptInterface
        fun checkTask(ruleId: Int) {
            LogUtils.e("权益任务完成$ruleId")
            DoTaskUtils.requestCheckTask(this@BaseWebActivity, ruleId, null, 0)
        }

        @JavascriptInterface
        fun showUpgradeDialog() {
            showUpgradeVipLevelDialog(false)
        }

        @JavascriptInterface
        fun closeWeb() {
            LogUtils.e("closeWeb")
            // Only the free-goods page reports RESULT_OK to its caller; other pages close with the
            // default result.
            if (mUrl.contains(UrlPath.URL_FREE_GOODS)) {
                setResult(RESULT_OK)
            }
            finish()
        }

        /**
         * Page script chooses this overload by passing three arguments; the one-argument overload
         * below takes a JSON goods bean instead.
         */
        @JavascriptInterface
        fun showGoodsDetail(source: Int, goodsId: String, sgId: Int) {
            LogUtils.e("source--->$source--->sourceId-->$goodsId--->sgId--->$sgId")
            val goodsBean = GoodsDataBean()
            goodsBean.goodsSource = source
            goodsBean.itemId = goodsId
            val activityBean = GoodsDataBean.ActivityBean()
            activityBean.id = sgId
            goodsBean.activity = activityBean
            jumpToGoodsDetailActivity(goodsBean)
        }

        @JavascriptInterface
        fun showRebateOrderList(tabType: Int) { //返利订单列表
            val bundle = Bundle()
            bundle.putInt("earningType", tabType)
            val intent = Intent(this@BaseWebActivity, MyEarningsActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, -1, null)
        }

        /**
         *
         * @param shareTitle   标题
         * @param shareDesc    描述
         * @param sharePic     分享到图片和文字的时候使用的图片地址
         * @param shareLinkUrl 分享链接
         * @param shareType    分享类型  1：朋友圈  其他：微信好友
         */
        @JavascriptInterface
        fun share(shareTitle: String, shareDesc: String, sharePic: String, shareLinkUrl: String, shareType: Int) {
            LogUtils.e("share：$shareDesc")
            // Share type 1 shares to WeChat Moments; any other value shares to a WeChat friend.
            ShareUtils.getInstance().shareByPlatform(this@BaseWebActivity, if (1 == shareType) SHARE_MEDIA.WEIXIN_CIRCLE else SHARE_MEDIA.WEIXIN, ShareBean(shareTitle, shareDesc, sharePic, shareLinkUrl))
        }

        @JavascriptInterface
        fun shareOnlyImg(imageUrl: String) {
            LogUtils.e("imageUrl：$imageUrl")
            saveAndShareImg(imageUrl) { LogUtils.e("shareOnlyImg：$it") }
        }


        @JavascriptInterface
        fun shareCopyText(text: String?) {
            ShareUtils.getInstance().shareTextToWeChat(this@BaseWebActivity, text)
        }

        @JavascriptInterface
        fun openWechat(text: String?) {
            copyTextToWx(this@BaseWebActivity, text ?: "")
        }

        @JavascriptInterface
        fun showGoodsDetail(goodsDataBean: String?) {
            LogUtils.e("source>>>>>$goodsDataBean")
            // A null argument is ignored; otherwise the JSON is parsed into GoodsDataBean and
            // opened like the three-argument overload.
            if (goodsDataBean != null) {
                jumpToGoodsDetailActivity(GsonFactory.getSingletonGson().fromJson(goodsDataBean, GoodsDataBean::class.java))
            }
        }

        /**
         * 开通vp会员
         */
        @JavascriptInterface
        fun buyVipCard() {
            // Opens NonVipWebActivity on the member center page with scenes=3 appended.
            startActivity(Intent(this@BaseWebActivity, NonVipWebActivity::class.java).apply {
                putExtra("linkUrl", "${UrlPath.URL_MEMBER_CENTER}?scenes=3")
            })
        }

        /**
         * @param itemId    商品ID
         * @param seckillId 活动ID
         * @param startTime 日历提醒开始时间时间戳 毫秒
         * @param endTime   日历提醒结束时间时间戳 毫秒
         */
        @JavascriptInterface
        fun setScheduleReminder(itemId: String, seckillId: Int, startTime: String, endTime: String) {
            LogUtils.e("预约抢购：$seckillId")
            // spikeId is stored before parsing, so a later adType 1000 video reports for this
            // seckill id. Non-numeric times are caught inside the try.
            spikeId = seckillId
            runOnUiThread {
                try {
                    addScheduleReminder(itemId, seckillId, startTime.toLong(), endTime.toLong(), getString(R.string.calender_notice), 3, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 活动预约
         *
         * @param startTime       开始时间
         * @param previousMinutes 提前多长时间开始日历提醒
         * @param appointTitle    标题
         * @param eventId         事件ID
         */
        @JavascriptInterface
        fun setNewScheduleReminder(startTime: String, previousMinutes: Int, appointTitle: String, eventId: String) {
            LogUtils.e("活动预约：$appointTitle")
            runOnUiThread {
                try {
                    // The same time is used as both start and end, the eventId takes the item id's
                    // place, and 0 takes the seckill id's place.
                    addScheduleReminder(eventId, 0, startTime.toLong(), startTime.toLong(), appointTitle, previousMinutes, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 判断是否有日历权限
         */
        @JavascriptInterface
        fun hasCalenderPermission(): Boolean {
            return hasPermission(this@BaseWebActivity, Manifest.permission.WRITE_CALENDAR)
        }

        /**
         * 获取日历权限
         */
        @JavascriptInterface
        fun getCalenderPermission(startTime: String, appointTitle: String, content: String) {
            LogUtils.e("整点提醒：$appointTitle")
            // startTime must be a numeric string; toLong runs here, outside any try, on the bridge
            // thread.
            this@BaseWebActivity.startTime = startTime.toLong()
            this@BaseWebActivity.appointTitle = appointTitle
            this@BaseWebActivity.content = content
            runOnUiThread {
                requestPermissionLauncher.launch(
                        arrayOf(
                                Manifest.permission.WRITE_CALENDAR,
                                Manifest.permission.READ_CALENDAR
                        )
                )
            }
        }

        @JavascriptInterface
        fun showEquityPage() {
            Log.e("webFragment", "跳转权益页")
            jumpToEquityFragment()
        }

        @JavascriptInterface
        fun contactUs() {
            contactKefu()
        }

        @JavascriptInterface
        fun internalLinkJump(linkType: Int, linkUrl: String, needLocation: Int) {
            LogUtils.e("内链跳转：$linkType>>>$linkUrl")
            // Clearing this flag makes the login-success event repeat this jump instead of calling
            // updateUser.
            needUpdateWeb = false
            runOnUiThread { internalJump(linkType, linkUrl, needLocation) }
        }

        /**
         * @param videoAdvertBean 看视频广告信息
         */
        @JavascriptInterface
        fun preloadAd(videoAdvertBean: String) {
            LogUtils.e("预加载激励视频广告:$videoAdvertBean")
            // Loads without showing; a later showRewardVideoAdvert finds isPreLoadAd set and only
            // shows.
            loadVideoAd(videoAdvertBean, isPreLoad = true)
        }

        private fun loadVideoAd(videoAdvertBean: String?, isPreLoad: Boolean) {
            // Empty input is ignored and parse errors are only printed. Type and extra are copied
            // to the shared fields at once, while the ad setup and loadAd run on the UI thread.
            if (!TextUtils.isEmpty(videoAdvertBean)) {
                try {
                    advertBean = GsonFactory.getSingletonGson().fromJson(videoAdvertBean, AdvertCodeBean::class.java)
                    adExtra = advertBean?.extra
                    adType = advertBean?.videoType
                    runOnUiThread {
                        // Falls back to advProvider when the page sent no adId.
                        if (advertBean?.adId == null) advertBean?.adId = advertBean?.advProvider
                        advertBean?.isPreLoadAd = isPreLoad
                        // Both hooks dismiss whichever loading dialog loadingDialog picks at that
                        // moment.
                        advertBean?.adLoadState = { loadingDialog.dismiss() }
                        advertBean?.adShow = { loadingDialog.dismiss() }
                        loadAd(advertBean, adType ?: 0, advertBean?.extra)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * @param videoAdvertBean 看视频广告信息
         */
        @JavascriptInterface
        fun showRewardVideoAdvert(videoAdvertBean: String) {
            LogUtils.e("观看激励视频广告:$videoAdvertBean")
            val advertBeanNew = GsonFactory.getSingletonGson().fromJson(videoAdvertBean, AdvertCodeBean::class.java)
            // Without a preloaded bean, this does a full load and show. With one, only scene and
            // prize image are taken from the new JSON, so adType and adExtra stay those of the
            // preload.
            if (advertBean == null || advertBean?.isPreLoadAd == false) {
                loadVideoAd(videoAdvertBean, isPreLoad = false)
                return
            }
            runOnUiThread { loadingDialog.show() }
            advertBean?.scene = advertBeanNew.scene
            advertBean?.prizeImageUrl = advertBeanNew.prizeImageUrl
            advertBean?.adPreShow?.invoke()
            // Clearing the flag makes the next call load a new ad instead of reusing this one.
            advertBean?.isPreLoadAd = false
        }

        /**
         * @param advertType 0:关闭广告
         * 1 ：广告加载
         * 2：广告加载
         */
        @JavascriptInterface
        fun showBannerAdvert(advertType: Int) {
            LogUtils.e("banner广告：$advertType")
            runOnUiThread {
                // Types 1 and 2 load the banner; any other value closes it.
                when (advertType) {
                    1, 2 -> binding.frameAdvert.load(this@BaseWebActivity)
                    else -> binding.frameAdvert.close()
                }
            }
        }

        /**
         * 加载信息流广告
         * @param show 1显示 0不显示
         * @param adWidthScale 广告view标准宽度(屏幕宽度比例)
         */
        @JavascriptInterface
        fun showFlowAdvert(show: Int, adWidthScale: Float) {
            LogUtils.e("加载信息流广告：$show----->adWidth=$adWidthScale")
            runOnUiThread {
                if (show == 1) {
                    // The width is a fraction of the screen: a 1080 px screen with scale 0.9 gives
                    // 972 px. The container is resized before the ad view is added.
                    val adWidth = (ScreenUtils.getScreenWidth() * adWidthScale).toInt()
                    binding.flFlowAd.apply {
                        visibility = View.VISIBLE
                        val params = layoutParams
                        params.width = adWidth
                        layoutParams = params
                    }
                    preLoadInfoAd(mContext, adWidth) { adView ->
                        binding.flFlowAd.removeAllViews()
                        binding.flFlowAd.addView(adView)
                    }
                } else {
                    binding.flFlowAd.apply {
                        removeAllViews()
                        visibility = View.GONE
                    }
                }
            }
        }

        /**
         * 广告场景枚举
         *
         * @param scene   [AdConstant]
         */
        @JavascriptInterface
        fun showTableAdvertNext(scene: Int) {
            LogUtils.e("加载插屏------>$scene")
            // Interstitials show only while this activity is on top; when finished, the page gets
            // pageOnShow.
            runOnUiThread { if (ActivityUtils.getTopActivity() == this@BaseWebActivity) getTableAd(this@BaseWebActivity, scene) { webView.loadUrl("javascript:pageOnShow()") } }
        }

        /**
         * 是否有定位权限
         */
        @JavascriptInterface
        fun haveLocationPermission(): Boolean {
            return PermissionHelper.checkLocation()
        }

        /**
         * 是否开启有了定位
         */
        @JavascriptInterface
        fun isLocServiceEnable(): Boolean {
            return PermissionHelper.isLocServiceEnable(this@BaseWebActivity)
        }

        /**
         * 跳转应用权限设置页面
         */
        @JavascriptInterface
        fun setAppPermission() {
            LogUtils.e("跳转应用权限页")
            openDetailsSettings()
        }

        /**
         * 设置定位服务
         */
        @JavascriptInterface
        fun setAppLocService() {
            openLocServiceSettings()
        }

        /**
         * 问题按钮
         */
        @JavascriptInterface
        fun showQuestionButton(show: Boolean) {
            LogUtils.e("showQuestionButton:$show")
            // Routes to showNavRightButton with a fixed title text.
            showNavRightButton("常见问题", show);
        }

        @JavascriptInterface
        fun showNavRightButton(title: String, show: Boolean) {
            LogUtils.e("showNavRightButton:$title" + "___show:" + show)
            runOnUiThread {
                binding.includeWeb.btnQuestion.apply {
                    text = title
                    visibility = if (show) View.VISIBLE else View.GONE
                }
            }
        }

        @JavascriptInterface
        fun showTextRightButton(show: Boolean) {
            LogUtils.e("显示标题右侧按钮")
            runOnUiThread { binding.includeWeb.ivQuestion.visibility = if (show) View.VISIBLE else View.GONE }
        }

        @JavascriptInterface
        fun getNavHeight(): Int {
            // Converted from pixels to dp, so the page can lay out in CSS units; the value is 0
            // before the title bar is measured.
            return DeviceUtils.pxToDp(baseContext, binding.layoutWebTitle.measuredHeight)
        }

        @JavascriptInterface
        fun getStatusBarHeight(): Int {
            return DeviceUtils.pxToDp(this@BaseWebActivity, StatusBarUtil.getStatusBarHeight(this@BaseWebActivity))
        }

        @JavascriptInterface
        fun loadNewUrl(url: String) {
            LogUtils.e("loadNewUrl:$url")
            runOnUiThread {
                // Set before the load so that doUpdateVisitedHistory clears all earlier history
                // once this page is recorded.
                isNeedClear = true
                webView.loadUrl(ConfigUtils.checkUrl(mContext, url))
            }
        }

        /**
         * 获取通讯录
         */
        @JavascriptInterface
        fun getContacts() {
            // Opens the contact picker once the permission is granted; a denial goes to
            // ContactsPermissionDeniedListener.
            PermissionHelper.request(PermissionHelper.OnPermissionGrantedListener { openContacts() },
                    ContactsPermissionDeniedListener(),
                    "CONTACTS")
        }

        /**
         * 微信登录
         */
        @JavascriptInterface
        fun authWechat() {
            ShareUtils.getInstance().sendSendAuth()
        }

        /**
         * 抽奖
         */
        @JavascriptInterface
        fun lottery() {
            // Calls getAd2 with "0" directly, without watching an ad, and reports the result
            // through showVideoAdCallBack.
            RequestAgent.getRetrofit().create(UrlPath.EarnCash::class.java).getAd2("0").enqueue(object : MyCallBack<LotteryOneBean>() {
                override fun onSuccess(response: LotteryOneBean) {
                    loadWebAdCallback(GsonFactory.getSingletonGson().toJson(response))
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    ToastUtils.shortToast(message)
                }
            })
        }

        @JavascriptInterface
        fun openWxApplets(userName: String, path: String) {
            openWxApp(userName, path)
        }

        /**
         * 本地缓存
         */
        @JavascriptInterface
        fun saveAppCache(key: String, value: String) {
            // Failures are ignored without logging, so the page gets no sign that saving failed.
            try {
                saveCacheData(key, value)
            } catch (e: Exception) {
            }
        }

        @JavascriptInterface
        fun getAppCache(key: String): String? {
            // Returns null on any read error, which the page receives as null.
            return try {
                getCacheData(key, String::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmOverloads
        @JavascriptInterface
        fun goLogin(isPoint: Boolean = false) {
            // The global isPoint and needUpdateWeb are set before login opens, so login success
            // makes event 10021 call updateUser.
            BaseWebActivity.isPoint = isPoint
            needUpdateWeb = true
            runOnUiThread { showLoginActivity() }
        }

        @JavascriptInterface
        fun evokeAlipay(id: String?, payParam: String?) {
            // A null or unparsable-to-null payParam leads to the empty-parameter toast below.
            val payParamBean = GsonFactory.getSingletonGson().fromJson(payParam, PayParamBean::class.java)

            payParamBean?.let {
                callBackId = id ?: ""
                outTradeNo = it.outTradeNo ?: ""
                // Type 1 pays with Alipay and reports through callWeb at once. Type 2 starts
                // WeChat pay, whose result arrives later as a WxPayEvent matched by outTradeNo.
                when (it.tradeType) {
                    1 -> {
                        //支付宝
                        aliPayment(this@BaseWebActivity, it.orderInfo ?: "",
                                { result -> webView.loadUrl("javascript:callWeb($id,$result)") },
                                { webView.loadUrl("javascript:callWeb($id,\"cancel\")") },
                                { result -> webView.loadUrl("javascript:callWeb($id,$result)") })
                    }
                    2 -> {
                        //微信
                        WXPayUtil.pay(it)
                    }
                    else -> showToast("未知支付类型")
                }
            } ?: showToast("支付参数为空")
        }

        /**
         * Stores the callback id before opening the login dialog, so login events answer the right
         * page callback.
         */
        @JavascriptInterface
        fun handleOauth(id: String?) {
            callBackId = id ?: ""
            runOnUiThread {
                val dialog = WebOneKeyLoginDialog()
                dialog.oneKeyLogin(this@BaseWebActivity)
            }
        }

        /**
         * Also parses the prize JSON, using empty strings when the bean or its fields are null.
         */
        @JavascriptInterface
        fun handleOauth2(id: String?, prizeData: String?) {
            isPoint = true
            val bean: PrizeBean? = GsonFactory.getSingletonGson().fromJson(prizeData, PrizeBean::class.java)
            callBackId = id ?: ""
            runOnUiThread {
                val dialog = WebOneKeyLoginPrizeDialog()
                dialog.oneKeyLogin(this@BaseWebActivity, bean?.goodsTitle ?: "", bean?.goodsUrl ?: "")
            }
        }

        @JavascriptInterface
        fun handleOauth3(id: String?) {
            isPoint = true
            callBackId = id ?: ""
            runOnUiThread {
                val dialog = WebOneKeyLoginPhoneBillDialog()
                dialog.oneKeyLogin(this@BaseWebActivity)
            }
        }

        /**
         * goodsType 0 opens the prize login dialog; any other value opens the phone-bill dialog
         * with the goods price. Both report their events through bury.
         */
        @JavascriptInterface
        fun handleOauth4(id: String?, phoneData: String?) {
            val bean = GsonFactory.getSingletonGson().fromJson(phoneData, PrizeBean::class.java)
            isPoint = true
            callBackId = id ?: ""
            runOnUiThread {
                if (bean.goodsType == 0) {
                    val dialog = WebOneKeyLoginPrizeDialog2()
                    bury(dialog)
                    dialog.oneKeyLogin(this@BaseWebActivity, bean?.goodsTitle ?: "", bean?.goodsUrl ?: "")
                } else {
                    val dialog = WebOneKeyLoginPhoneBillDialog2()
                    bury(dialog)
                    dialog.oneKeyLogin(this@BaseWebActivity, "${bean?.goodsPrice}")
                }
            }
        }

        /**
         * The dialog's result is sent to the page with callWeb as a bury message, with the
         * result's text as the behavior.
         */
        @JavascriptInterface
        fun oneKeyLoginCustom(id: String?, data: String?) {
            val bean = GsonFactory.getSingletonGson().fromJson(data, OneKeyStyleBean::class.java)
            isPoint = true
            callBackId = id ?: ""
            runOnUiThread {
                val custom = WebOneKeyLoginCustom()
                bury(custom)
                custom.oneKeyLogin(this@BaseWebActivity, bean) { callWeb(callBackId, it.toString()) }
            }
        }

        @JavascriptInterface
        fun codeLoginCustom(id: String?, data: String?) {
            val bean = GsonFactory.getSingletonGson().fromJson(data, OneKeyStyleBean::class.java)
            isPoint = true
            callBackId = id ?: ""
            runOnUiThread {}
        }

        @JavascriptInterface
        fun oauthAlipay(id: String?, aliParams: String) {
            // aliParams must be a JSON object with a string authParam field; success and failure
            // both send the raw result to callWeb.
            val authParam = JsonParser.parseString(aliParams).asJsonObject.get("authParam").asString
            aliAuth(authParam,
                    { result -> webView.loadUrl("javascript:callWeb($id,$result)") },
                    { result -> webView.loadUrl("javascript:callWeb($id,$result)") })
        }


        @JavascriptInterface
        fun backBtnShow(isShow: Boolean = true) {
            Log.e(this@BaseWebActivity.javaClass.simpleName, "backBtnShow: $isShow")
            // The choice is stored for the current URL so that onPageFinished applies it again
            // when that page finishes loading.
            runOnUiThread { backBtnShownByUrl[webView.url] = isShow;showBackBtn(isShow) }
        }

        @JavascriptInterface
        fun getPageInTabbar(): Boolean {
            // Compares exact runtime classes, so it is true only when this instance is exactly
            // MainActivity.
            return this@BaseWebActivity.javaClass == MainActivity::class.java
        }


        @JavascriptInterface
        fun sendCode(id: String?, data: String) {
            val bean = GsonFactory.getSingletonGson().fromJson(data, PhoneLoginBean::class.java)
            // A missing phone becomes an empty string before the code request.
            viewModel.getCode(bean.telphone.orEmpty())
        }

        @JavascriptInterface
        fun verifyCodeLogin(id: String?, data: String) {
            // Stores the callback id so that the later login result reaches the page that asked.
            callBackId = id ?: ""
            val bean = GsonFactory.getSingletonGson().fromJson(data, PhoneLoginBean::class.java)
            viewModel.login(bean.telphone.orEmpty(), bean.sms.orEmpty())
        }


        /**
         * 埋点
         */
        @JavascriptInterface
        fun buryPoint(data: String?) {
            val bean = GsonFactory.getSingletonGson().fromJson(data, BuryPointBean::class.java)
            // The parsed bean goes straight to the view model, with no checks here.
            viewModel.buryPoint(bean)
        }

        @JavascriptInterface
        fun loginSuccess(data: String?) {
            val bean = GsonFactory.getSingletonGson().fromJson(data, LoginDataBean.DataBean::class.java)
            // Saves the user info, then sends event 10021 on the UI thread; its handler parses
            // LOGIN_OK as the prize code with toInt.
            saveUserInfo(bean)
            runOnUiThread { sendMessageWithData(10021, LoginViewModel.LOGIN_OK) }
        }

        @JavascriptInterface
        fun callPhone(phone: String?) {
            runOnUiThread {
                // A null number is ignored; otherwise the dialer opens with the number.
                phone?.let {
                    PhoneUtils.dial(it)
                }
            }
        }

    }

    /**
     * Written by loadVideoAd from the parsed ad bean and read by handleAdCallback when the reward
     * event arrives.
     */
    var adExtra: String? = null
    var advertBean: AdvertCodeBean? = null

}
