package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.Banner
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.ext.webIsNeedLogin

/**
 * The recommend section of the home page on a 4-column grid: banner rows (view type 1, a list of
 * banners, full width) and entries (view type 2, one banner each, an icon with its title).
 */
class HomeRecommendAdapter(private val activity: BaseActivity) : BaseMultiTypeAdapter(activity, 4) {
    init {
        addDelegate(TYPE_BANNER, object : BaseDelegateAdapter(R.layout.item_home_banner) {
            override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
                val list = (data as? List<*>)?.filterIsInstance<BannerDataBean.DataBean>() ?: return
                val banner = helper?.itemView as? Banner<BannerDataBean.DataBean, HomeEquityBannerAdapter> ?: return
                banner.setAdapter(HomeEquityBannerAdapter(activity, list))
                    .setOnBannerListener { item, _ -> activity.jumpWithLogin(item as? BannerDataBean.DataBean) }
            }
        })
        addDelegate(TYPE_ENTRY, object : BaseDelegateAdapter(R.layout.layout_home_notice_item) {
            override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
                val bean = data as? BannerDataBean.DataBean
                helper?.setText(R.id.home_notice_item_tv, bean?.title)
                ImageLoader.load(Glide.with(activity), bean?.coverPic, helper?.getView<ImageView>(R.id.home_notice_item_iv))
                helper?.itemView?.setOnClickListener { activity.jumpWithLogin(bean) }
            }
        })
    }

    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_ENTRY = 2
    }
}

/**
 * Opens a home banner's link: web pages that need no login (linkType 2, see webIsNeedLogin) for
 * everyone, anything else after login.
 */
fun BaseActivity.jumpWithLogin(bean: BannerDataBean.DataBean?) {
    bean ?: return
    if ((bean.linkType != 2 || webIsNeedLogin(bean.linkUrl)) && shouldLoginFirst()) return
    bannerJump(bean)
}
