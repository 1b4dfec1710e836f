/*
 * Binds GoodsBean flash-sale items to a square card: discount text, formatted flash-sale and
 * struck-through original prices, the cover image, and a card side chosen by the isUiOne flag. The
 * flag is adapter-wide state read on each bind, so rows already on screen keep their old size
 * until they are bound again. An exception while binding is logged and stops that row's binding.
 */
package com.zendelia.funlife.adapter.goods

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.format2

/**
 * 秒杀商品列表适配器
 */
class SpikeGoodsAdapter(private val context: Context, data: List<GoodsBean>) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_spike_good, data) {

    private var isUiOne = false

    override fun convert(helper: BaseViewHolder, item: GoodsBean?) {
        try {
            // A zero discount clears tv_discount.
            if (item?.discountIntensity!=0.0)
                // For example, a discount of 8.5 shows "8.5折".
                helper.setText(R.id.tv_discount, "${item?.discountIntensity}折")
            else
                helper.setText(R.id.tv_discount, "")
            // Each price view is shown only when format2's result is non-empty.
            helper.setGone(R.id.tv_spike_price, !StringUtils.isEmpty(item?.let { format2(it.seckillPrice) }))
                .setText(R.id.tv_spike_price, "¥${item?.let { format2(it.seckillPrice) }}") // 秒杀价
            val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price) // 原价
            // The original price is drawn through SpanUtils with a strikethrough.
            SpanUtils.with(tvOriginalPrice)
                .append("¥${item?.let { format2(it.originalPrice) }}")
                .setStrikethrough()
                .create()
            helper.setGone(R.id.tv_original_price, !StringUtils.isEmpty(item?.let { format2(it.originalPrice) }))
            if (!StringUtils.isEmpty(item?.coverPic)) { //商品图片
                ImageLoader.loadImage(Glide.with(context),
                    item?.coverPic,
                    helper.getView<ImageView?>(R.id.img_spike_goods))
            }
            val cardView = helper.getView<CardView>(R.id.cv)
            // The default side is dp_104, and calling isUiOne(true) switches later binds to
            // dp_100. Both are read from the dimension resource in pixels and truncated to whole
            // numbers.
            if (!isUiOne){
                val side = context.resources.getDimension(R.dimen.dp_104).toInt()
                setLayoutParams(side, cardView)
            }else{
                val side = context.resources.getDimension(R.dimen.dp_100).toInt()
                setLayoutParams(side, cardView)
            }
        } catch (e: Exception) {
            LogUtils.e("商品列表数据展示异常")
        }
    }

    fun isUiOne(isUiOne: Boolean) {
        this.isUiOne = isUiOne
    }

    /**
     * Writes the same value to the width and height of the view's existing params and assigns them
     * back. The reassignment makes the view request a new layout.
     */
    fun setLayoutParams(side: Int, view: View) {
        val layoutParams = view.layoutParams
        layoutParams.width = side
        layoutParams.height = side
        view.layoutParams = layoutParams
    }
}
