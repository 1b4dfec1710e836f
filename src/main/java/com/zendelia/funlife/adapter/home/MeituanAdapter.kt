/*
 * Binds each PoiData to a store card: name, logo, score, sales and delivery lines, optional rank
 * and delivery-type tags, and up to three SKU slots. The top-level setImage extension loads a URL
 * through ImageLoader with Glide and returns the holder, so it chains with setText; BiZhongAdapter
 * in this package uses it too. convert fills the SKU slots according to list size, calling
 * setSkuData for entries that exist and clearSkuData for slots that have none.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.PoiData
import com.zendelia.funlife.bean.home.Sku
import com.zendelia.funlife.utils.ImageLoader

/**
 * 加载网络图片到指定的 ImageView
 */
fun BaseViewHolder.setImage(@IdRes viewId: Int, url: String?): BaseViewHolder {
    val imageView = getView<ImageView>(viewId)
    ImageLoader.loadImage(Glide.with(itemView.context), url, imageView)
    return this
}

class MeituanAdapter : BaseQuickAdapter<PoiData, BaseViewHolder>(R.layout.item_home_meituan) {
    override fun convert(helper: BaseViewHolder, item: PoiData?) {
        helper.setText(com.zendelia.funlife.kstq.R.id.tv_name, item?.name)
            .setImage(R.id.siv_logo, item?.picture)
            .setText(R.id.tv_star, item?.wmPoiScore)
            .setText(com.zendelia.funlife.kstq.R.id.tv_sales, "月售${item?.monthSaleNumStr}  ${item?.deliveryTimeTip}  ${item?.deliveryDistance}")
            .setText(R.id.tv_cost, "起送${item?.minPriceTip}  ${item?.shippingFeeTip}  人均¥${item?.averagePrice}")
            .setText(R.id.tv_hot, item?.poiRankLabel.toString())
            .setGone(R.id.tv_hot, !item?.poiRankLabel.isNullOrEmpty())
            .setText(R.id.tv_support_self, item?.deliveryType)
            .setGone(R.id.tv_support_self, !item?.deliveryType.isNullOrEmpty())

        val size = item?.skuList?.size ?: 0

        // With no SKUs the whole group is hidden, so the first slot needs no clearing.
        helper.setGone(R.id.sku_group, size > 0)

        if (size > 0) { setSkuData(helper, R.id.siv_goods1, R.id.tv_goods_name1, R.id.tv_price1, item?.skuList?.get(0)) }
        // Slots two and three are cleared when they have no entry, so a recycled row does not keep
        // the previous store's products.
        if (size > 1) { setSkuData(helper, R.id.siv_goods2, R.id.tv_goods_name2, R.id.tv_price2, item?.skuList?.get(1)) }
        else { clearSkuData(helper, R.id.siv_goods2, R.id.tv_goods_name2, R.id.tv_price2) }
        if (size > 2) { item?.skuList?.get(2).let {
            setSkuData(helper, R.id.siv_goods3, R.id.tv_goods_name3, R.id.tv_price3, it) }
        } else { clearSkuData(helper, R.id.siv_goods3, R.id.tv_goods_name3, R.id.tv_price3) }

    }

    private fun clearSkuData(helper: BaseViewHolder, @IdRes img: Int, @IdRes name: Int, @IdRes priceText: Int) {
        val imageView = helper.getView<ImageView>(img)
        // Clearing the Glide request first keeps a pending load from filling the reused image
        // later.
        Glide.with(helper.itemView.context).clear(imageView)
        imageView.setImageDrawable(null)
        helper.setText(name, "").setText(priceText, "")
    }

    private fun setSkuData(helper: BaseViewHolder,
                           @IdRes img: Int,
                           @IdRes name: Int,
                           @IdRes priceText: Int, sku: Sku?) {
        helper.setImage(img, sku?.picUrl).setText(name, sku?.name)

        val price = helper.getView<TextView>(priceText)
        // Shows ¥ and actPrice in larger text, two spaces, then a smaller struck-through grey
        // ¥oriPrice; a null sku prints "null".
        SpanUtils.with(price)
            .append("¥").setFontSize(8,true)
            .append("${sku?.actPrice}").setFontSize(12,true)
            .append("  ")
            .append("¥${sku?.oriPrice}").setFontSize(8, true).setStrikethrough().setForegroundColor(Color.parseColor("#8A8B8C"))
            .create()
    }

}
