/*
 * Fetches the privileges page's categories, its banners with the JD ad, and its operations popup.
 * Each answer goes to whichever EquityView fragment of the activity still has a view, so answers
 * for a destroyed page do nothing.
 */
package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.EquityBanners
import com.zendelia.funlife.ui.contract.EquityContract

/**
 * 权益：分类与虚拟商品、京东广告与顶部轮播、运营弹窗。结果交给 activity 里的 EquityView（权益页面）。
 */
class EquityPresenter(private val activity: BaseActivity) {

    private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.Equity::class.java) }

    /** The privileges page shown in this activity (fragment presenters are given only their activity). */
    private val view: EquityContract.EquityView?
        get() = activity.supportFragmentManager.fragments.firstOrNull { it is EquityContract.EquityView && it.view != null }
                as EquityContract.EquityView?

    fun initData() {
        // The two requests of initData run independently and may answer in either order. Each one
        // fails on its own.
        api.getCategories().enqueue(answer<MutableList<GoodsCategoryDataBean>>(activity, { _, _ -> view?.getCategoryError() }) {
            view?.resetCategory(it)
        })
        api.getBanners().enqueue(answer<EquityBanners>(activity, { _, _ -> view?.bannerTopFailed() }) {
            // jdAd and banners come from one answer, so a null answer passes null to both.
            view?.setJdAd(it?.jdAd)
            view?.resetBannerTop(it?.banners)
        })
    }

    /**
     * The arguments describe the popup shown last. The result is passed on under the name
     * "jazz_dialog", and a failure is silent.
     */
    fun requestOperateDialog(positionSort: Int, version: String, popupTime: String, popupUserLevel: Int) {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java)
            .getPopup("equity", positionSort, version, popupTime, popupUserLevel)
            .enqueue(answer<AppDialogBean>(activity) { view?.showOperateDialog("jazz_dialog", it) })
    }
}
