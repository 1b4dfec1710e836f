package com.zendelia.funlife.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.net.BaseResponse
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.getCacheData
import retrofit2.Call

/**
 * The home tab's data from the backend. [initData] loads every section; [loadStatus] tells whether
 * the page could be loaded (false: the page falls back to its cache). The popups of the page
 * ([getDialog_2]), the float ([getInterceptInfo]) and the zero-purchase strip ([getLoginBack])
 * depend on who is logged in and are asked for after a load; the daily sign-in ([requestSign]) once
 * the popups are through.
 */
class HomeViewModel : ViewModel() {
    val loadStatus = MutableLiveData<Boolean>()
    val topData = MutableLiveData<HomeTopDataBean?>()
    val topAdv = MutableLiveData<ArrayList<HomeTopAdvBean>?>()
    val recommend = MutableLiveData<HomeRecommendBean?>()
    val spikeData = MutableLiveData<ArrayList<HomeSpikeBean>?>()
    val goodsTab = MutableLiveData<ArrayList<HomeGoodsTabsBean>?>()
    val signDialog = MutableLiveData<GoldBeanAccountBean?>()
    val doubleSign = MutableLiveData<String?>()
    val floatData = MutableLiveData<InterceptBean?>()
    val dialog = MutableLiveData<AppDialogBean?>()
    val zeroIn = MutableLiveData<ZeroInBean?>()
    val equityBanner = MutableLiveData<List<BannerDataBean.DataBean>?>()

    private val home = RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java)

    /** The sign-in is asked for once per round of popups (a new round comes with a login). */
    private var signPending = false

    private fun <T> Call<BaseResponse<T>>.send(onFail: (String) -> Unit = {}, onSuccess: (T?) -> Unit) =
        enqueue(object : MyCallBack<T>() {
            override fun onSuccess(data: T?) = onSuccess(data)

            override fun onFail(code: Int, message: String?, errorData: String?) {
                LogUtils.e("home: ${this@send.request().url()} $code $message")
                onFail(message ?: "")
            }
        })

    /** Loads every section; the top section decides whether the page loaded. */
    fun initData() {
        home.getHomeTop().send({ loadStatus.value = false }) {
            topData.value = it
            loadStatus.value = true
        }
        home.getAdvTabs().send { topAdv.value = it }
        home.getRecommend().send { recommend.value = it }
        home.getGoodsTabs().send { goodsTab.value = it }
        home.getEquityBanner().send { equityBanner.value = it }
        getSpike()
    }

    fun getSpike() {
        home.getSpike().send { spikeData.value = it }
    }

    /** The zero-purchase strip of whoever is logged in now. */
    fun getLoginBack() {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getZero().send { zeroIn.value = it }
    }

    fun getInterceptInfo() {
        home.getIntercept().send { floatData.value = it }
    }

    /** The page's popups, telling the backend the one it showed last ("home_dialog" in the cache). */
    fun getDialog_2() {
        signPending = false
        val shown = getCacheData("home_dialog", PopupNewVo::class.java)
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getPopup(
            "home", shown?.positionSort ?: 0, shown?.version ?: "", shown?.popupTime ?: "", shown?.popupUserLevel ?: 0
        ).send({ showDialogs(null) }) { showDialogs(it) }
    }

    /** The page queues the popups first; the sign-in then waits for the queue to empty. */
    private fun showDialogs(bean: AppDialogBean?) {
        dialog.value = bean
        signPending = true
    }

    /** Signs in for today; the answer (today's gold and the 7 days) opens the sign-in dialog. */
    fun requestSign() {
        if (!signPending) return
        signPending = false
        RequestAgent.getRetrofit().create(UrlPath.EarnTab::class.java).sign().send { signDialog.value = it }
    }

    /** Doubles today's sign-in gold after the video. */
    fun requestDoubleSign() {
        home.doubleSign().send { doubleSign.value = it }
    }
}
