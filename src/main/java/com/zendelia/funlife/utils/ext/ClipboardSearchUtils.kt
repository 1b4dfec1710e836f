/*
 * Turns new clipboard text into a goods search popup each time a qualifying activity resumes.
 * registerClipboardSearch installs app-wide lifecycle callbacks, and each qualifying resume posts
 * checkClipboard. checkClipboard filters the text, stores it through ConfigUtils and calls
 * requestSearchGoods. The network result picks the dialog: a goods item opens SearchDialog, while
 * a null body or a failure opens SearchFuzzyDialog, and both are queued through DialogManager with
 * 101. Clicks in either dialog lead to showSearchResult, which reads the query back from the
 * stored clipboard value. searchType and the two dialog fields are state shared between these
 * calls.
 */
package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.constant.MallId
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.login.GetVerifyCodeActivity
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.activity.search.SearchResultActivity
import com.zendelia.funlife.ui.widget.dialog.SearchDialog
import com.zendelia.funlife.ui.widget.dialog.SearchFuzzyDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DialogManager
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.StringUtils
import org.greenrobot.eventbus.EventBus

class ClipboardSearchUtils {

    /**
     * Kept so a new popup can cancel the previous one of the same kind; the delayed close tasks
     * cancel whichever dialog these fields hold 200 ms later.
     */
    private var searchDialog: SearchDialog? = null
    private var fuzzyDialog: SearchFuzzyDialog? = null
    /**
     * Search behavior from the last successful response, 0 when absent. It is sent with the click
     * record and sets goodsFrom.
     */
    private var searchType = 0

    /**
     * 注册剪贴板监听
     */
    fun registerClipboardSearch() {
        // The callbacks are registered on the Application, so every activity in the process
        // reports to them; calling this twice checks the clipboard twice per resume.
        Utils.getApp()
            .registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                    if (activity is WelcomeActivity
                        || activity is LoginActivity
                        || activity is GetVerifyCodeActivity
                    ) { //这几个不检测剪切板
                        return
                    }
                    // Both gates are checked only at resume time; the posted read is not gated
                    // again.
                    if (DialogManager.getInstance().isCanShowDialog()
                        && BaseApplication.getInstance().isCanCheckClip()
                    ) {
                        // Posting to the decor view defers the read until the resumed window's
                        // view processes its message queue.
                        activity.window.decorView.post {
                            checkClipboard()
                        }
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                }
            })
    }

    /**
     * 检测剪贴板上的内容
     */
    private fun checkClipboard() {
        ThreadUtils.runOnUiThread {
            val cm =
                Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            try {
                // Any exception while reading the clip, such as a clip with no items, is caught
                // below and ends the check quietly.
                val data = cm?.primaryClip
                LogUtils.e("剪贴板data：$data")
                if (data != null) {
                    val item = data.getItemAt(0)
                    // Only the first item is read, and it is trimmed, so " abc " and "abc" count
                    // as the same content.
                    val content = item.text.toString().trim()
                    // Skips empty text, text that StringUtils treats as digits and spaces, the
                    // text handled last time, and one fixed literal; copying the same link twice
                    // therefore triggers only one search.
                    if (!TextUtils.isEmpty(content)
                        && !StringUtils.isNumericAndSpace(content)
                        && content != ConfigUtils.getClipboardData(Utils.getApp())
                        && content != "快省特权宝"
                    ) { //新的剪贴板内容
                        LogUtils.e("剪贴板内容new：$content")
                        requestSearchGoods(content)
                        // The stored value both suppresses repeats and becomes the query that
                        // showSearchResult later sends.
                        ConfigUtils.setClipboardData(Utils.getApp(), content)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取搜索的商品
     */
    private fun requestSearchGoods(strSearch: String) {
        val map: MutableMap<String, Any> = ArrayMap()
        map["content"] = strSearch
        val service = RequestAgent.getRetrofit().create(
            UrlPath.Goods::class.java
        )
        service.searchGoodsDialog2(map)
            .enqueue(object : MyCallBack<GoodsDataBean>() {
                override fun onSuccess(goodsBean: GoodsDataBean?) {
                    // Set before any dialog is built, so the detail click handler uses this
                    // response's value.
                    searchType = goodsBean?.searchBehavior ?: 0
                    // A sticky event with code 10024 is posted on every success, whether or not an
                    // item came back, so subscribers that register later still get it.
                    EventBus.getDefault().postSticky(
                        MessageEvent.getInstance().apply {
                            mCode = 10024
                        }
                    )
                    // A null body is treated as a miss and falls back to the fuzzy dialog with the
                    // raw text.
                    if (goodsBean != null) {
                        showSearchDialog(goodsBean)
                    } else {
                        showFuzzySearchDialog(strSearch)
                    }
                }

                override fun onFail(code: Int, message: String, errorData: String) {
                    showFuzzySearchDialog(strSearch)
                }
            })

    }

    /**
     * 展示模糊搜索弹窗
     */
    private fun showFuzzySearchDialog(strSearch: String) {
        try {
            // Cancelling first leaves at most one pending fuzzy dialog from this object.
            fuzzyDialog?.cancel()
            // Built on whichever activity is on top when the response arrives, which may differ
            // from the one whose resume started the check.
            fuzzyDialog = SearchFuzzyDialog(ActivityUtils.getTopActivity(), strSearch)
            // The dialog passes the mall the user picked, and the results open flagged as coming
            // from the fuzzy dialog.
            fuzzyDialog?.setOnSearchClickListener { view, mallId ->
                showSearchResult(mallId, true)
                //延迟200ms关闭弹窗
                Handler(Looper.getMainLooper()).postDelayed({
                    fuzzyDialog?.cancel()
                }, 200)
            }
            // Queued through DialogManager with 101 instead of being shown directly, so the
            // manager decides when it appears.
            DialogManager.getInstance().addDialog(fuzzyDialog, 101)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示搜索出来的dialog
     */
    private fun showSearchDialog(goodsBean: GoodsDataBean) {
        try {
            searchDialog?.cancel()
            searchDialog = SearchDialog(ActivityUtils.getTopActivity(), goodsBean)
            searchDialog?.setOnSearchMoreClickListener {
                // When the user is not logged in, shouldLoginFirst has already opened a login
                // screen, so the click stops here.
                if (shouldLoginFirst()) {
                    return@setOnSearchMoreClickListener
                }
                // The mall id is derived from the item's goodsSource, so the broader search stays
                // in the same mall.
                showSearchResult(MallId.getMallId(goodsBean.goodsSource), false)
                //延迟200ms关闭弹窗
                Handler(Looper.getMainLooper()).postDelayed({
                    searchDialog?.cancel()
                }, 200)
            }
            searchDialog?.setOnShowDetailClickListener {
                if (!shouldLoginFirst()) {
                    ClickRecordUtil.searchSuccessRecord(
                        searchType,
                        "CLICK",
                        goodsBean.itemId,
                        goodsBean.goodsSource
                    )
                    // searchType 2 gives goodsFrom 9, and 0 or 1 give 8. This changes the shared
                    // goodsBean before JumpUtils reads it.
                    goodsBean.goodsFrom = if (searchType == 2) 9 else 8
                    JumpUtils.start(ActivityUtils.getTopActivity(), goodsBean)
                    //延迟200ms关闭弹窗
                    Handler(Looper.getMainLooper()).postDelayed({
                        searchDialog?.cancel()
                    }, 200)
                }
            }
            DialogManager.getInstance().addDialog(searchDialog, 101)
            // Task check with code 101 runs only for logged-in users, right after the dialog is
            // queued.
            if (isLogged()) {
                DoTaskUtils.requestCheckTask(
                    ActivityUtils.getTopActivity(),
                    101,
                    null,
                    0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSearchResult(mallId: Int, isFromFuzzyDialog: Boolean) {
        val bundle = Bundle()
        bundle.putInt("mallId", mallId)
        // The query is the stored clipboard value rather than anything from the dialog, so it is
        // whatever checkClipboard saved last.
        bundle.putString("search", ConfigUtils.getClipboardData(Utils.getApp()))
        bundle.putBoolean("isFromFuzzyDialog", isFromFuzzyDialog)
        // When results are already on top, the bundle reaches that screen as sticky event 10017
        // instead of stacking a second results screen.
        if (ActivityUtils.getTopActivity() is SearchResultActivity) {
            EventBus.getDefault().postSticky(
                MessageEvent.getInstance().apply {
                    mCode = 10017
                    mData = bundle
                }
            )
        } else {
            ActivityUtils.startActivity(bundle, SearchResultActivity::class.java)
        }
    }

    private fun isLogged(): Boolean {
        // Logged in here only means a non-empty stored token.
        return !TextUtils.isEmpty(ConfigUtils.getUserToken(Utils.getApp()))
    }

    /**
     * 未登录时跳转登录，返回true表示需要先登录
     */
    fun shouldLoginFirst(): Boolean {
        return if (isLogged()) {
            false
        } else showLoginActivity()
    }


    /**
     * 展示登录，始终返回true
     */
    private fun showLoginActivity(): Boolean {
        //1-登录页，其他-一键登录
        if (1 == ConfigUtils.getIntValue(Utils.getApp(), ConfigUtils.LOGIN_TYPE)) {
            // A stored LOGIN_TYPE of 1 opens the full login page; any other value uses one-key
            // login.
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            OneKeyLoginUtils().oneKeyLogin()
        }
        return true
    }
}
