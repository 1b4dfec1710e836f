/*
 * Binds each GoodsDataBean into the entrance layout by showing its original price struck through
 * after a "原价:" label and loading its cover picture through ImageLoader with Glide. Only these two
 * views are set; a null originalPrice prints as "¥null".
 */
package com.zendelia.funlife.adapter.home

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.ImageLoader

class ZeroGoodsAdapter : BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_zero_entrance) {
    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {
        val price = helper.getView<TextView>(com.zendelia.funlife.kstq.R.id.tv_price)
        SpanUtils.with(price)
            .append("原价:")
            .append("¥${item?.originalPrice}")
            .setStrikethrough()
            .create()
        // Glide is tied to the adapter's context, so image loads follow that context's lifecycle.
        ImageLoader.loadImage(Glide.with(mContext), item?.coverPic, helper.getView<ImageView>(com.zendelia.funlife.kstq.R.id.iv_img))
    }
}
