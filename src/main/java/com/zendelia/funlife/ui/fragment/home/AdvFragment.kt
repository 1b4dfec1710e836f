/*
 * Shows one page of the home advert pager: a five-column grid of the entries for the advert tab
 * passed in the arguments. Offline it shows the list last cached for that tab. Online it requests
 * the tab's items, caches them under a per-tab key and shows them, and on failure it falls back to
 * the cache. A tap is recorded with the tab id and position, then follows the entry through
 * jumpWithLogin on the hosting BaseActivity.
 */
package com.zendelia.funlife.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.jumpWithLogin
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData

/** A page of the home page's advert pager: the entries of one advert tab, five a row (cached). */
class AdvFragment() : Fragment() {
    /**
     * The tab is stored in the arguments, which the system restores into the no-argument
     * constructor when it recreates the fragment.
     */
    constructor(tab: HomeTopAdvBean, index: Int) : this() {
        arguments = bundleOf(ARG_TAB to tab, ARG_INDEX to index)
    }

    /**
     * Read from the arguments on every access; a missing or different-type value gives null.
     */
    private val tab get() = arguments?.getSerializable(ARG_TAB) as? HomeTopAdvBean
    private val cacheKey get() = "home_adv_${tab?.id}"

    /**
     * Built with the fragment, not with the view, so it outlives a recreated RecyclerView.
     */
    val adapter = object : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.layout_home_notice_item) {
        override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
            helper.setText(R.id.home_notice_item_tv, item?.title)
            ImageLoader.load(Glide.with(helper.itemView), item?.coverPic, helper.getView<ImageView>(R.id.home_notice_item_iv))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = GridLayoutManager(inflater.context, 5)
            adapter = this@AdvFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setOnItemClickListener { _, _, position ->
            ClickRecordUtil.homeAdvEventRecord(activity, tab?.id ?: 0, position)
            (activity as? BaseActivity)?.jumpWithLogin(adapter.getItem(position))
        }
        // With no network the cache is shown and no request is made.
        if (!NetUtils.isNetworkAvailable(context)) {
            adapter.setNewData(getCacheListData(cacheKey, BannerDataBean.DataBean::class.java))
            return
        }
        RequestAgent.getRetrofit().create(UrlPath.HomePageNew::class.java).getAdvItems(tab?.id ?: 0)
            .enqueue(object : MyCallBack<ArrayList<BannerDataBean.DataBean>>() {
                override fun onSuccess(data: ArrayList<BannerDataBean.DataBean>?) {
                    // A null response is saved as an empty list, so it replaces the earlier cache.
                    saveCacheData(cacheKey, data ?: ArrayList<BannerDataBean.DataBean>())
                    // The response can arrive after the view is destroyed; the cache is still
                    // written, but the adapter is touched only while the view exists.
                    if (this@AdvFragment.view != null) adapter.setNewData(data)
                }

                override fun onFail(code: Int, message: String?, errorData: String?) {
                    if (this@AdvFragment.view != null) {
                        adapter.setNewData(getCacheListData(cacheKey, BannerDataBean.DataBean::class.java))
                    }
                }
            })
    }

    companion object {
        private const val ARG_TAB = "tab"
        private const val ARG_INDEX = "index"
    }
}
