/*
 * Callbacks of the privileges screen. Categories and top banners each have a failure callback; the
 * JD ads and operation popups have none.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.bean.BannerDataBean.DataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.jdad.JDAdResponseBean

/**
 * 权益：EquityPresenter 把分类、京东广告与顶部轮播、运营弹窗交给 EquityView
 */
interface EquityContract {

    interface EquityView {
        fun resetCategory(categoryData: MutableList<GoodsCategoryDataBean>?)
        fun getCategoryError()
        /** Comes before resetBannerTop, so the JD ads lead the banner. */
        fun setJdAd(jdBean: JDAdResponseBean?)
        fun resetBannerTop(bannerData: List<DataBean>?)
        fun bannerTopFailed()
        /**
         * key names the page whose popups these are.
         */
        fun showOperateDialog(key: String, popup: AppDialogBean?)
    }
}
