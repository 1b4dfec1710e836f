/*
 * Binds banner entries to icon cells with an optional name, and lets a caller resize every icon at
 * once. setImageWidth stores the size in dp and refreshes all rows, and convert applies it as both
 * width and height before loading the cover.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader

/**
 * 我的页入口（订单、导航、特权）：图标加名称，showName 为 false 时只有图标
 */
class NavigateAdapter(
    private val context: Context?,
    data: ArrayList<BannerDataBean.DataBean>,
    private val showName: Boolean
) : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_navigate, data) {

    /** Icon side in dp; 0 keeps the layout's size. */
    private var imageWidth = 0

    fun setImageWidth(widthDp: Int) {
        imageWidth = widthDp
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        val icon = helper.getView<ImageView>(R.id.iv_navigate)
        if (imageWidth > 0) {
            // Uses the adapter's own context when none was passed in; 40 dp on a density-3 screen
            // becomes 120 px.
            val side = DeviceUtils.dpToPx(context ?: mContext, imageWidth.toFloat())
            icon.layoutParams = icon.layoutParams.apply { width = side; height = side }
        }
        ImageLoader.load(Glide.with(mContext), item?.coverPic, icon)
        // Only a null name falls back to the title, and an empty name is shown as it is; showName
        // decides whether the name view shows at all.
        helper.setText(R.id.tv_navigate, item?.name ?: item?.title)
            .setGone(R.id.tv_navigate, showName)
    }
}
