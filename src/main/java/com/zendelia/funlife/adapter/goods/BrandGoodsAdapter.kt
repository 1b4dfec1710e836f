/*
 * Binds each SpecialGood to a recommendation card: convert fills the name, prices, coupon and
 * rebate tags, picks the platform logo and price label from goodsSource, sizes the image frame by
 * adapter position and loads the main image. All binding runs in one try block, so an exception
 * stops binding at that point and is only logged, and the views not yet bound keep whatever a
 * recycled row last showed.
 */
package com.zendelia.funlife.adapter.goods

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SpecialGood
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

/**
 * 商品列表适配器
 */
class BrandGoodsAdapter(
    private val context: Context,
    data: List<SpecialGood>?) : BaseQuickAdapter<SpecialGood, BaseViewHolder>(R.layout.layout_detail_recom_item,data){

    override fun convert(helper: BaseViewHolder, item: SpecialGood) {
        try {
            // setGone from BaseViewHolder shows the view when the flag is true and hides it
            // otherwise. The coupon and rebate texts are set even when their views are hidden, and
            // layout_shop is always hidden.
            helper.setText(R.id.tv_goods_name, item.goodsName)
                .setText(R.id.tv_original_price, "¥"+item.originalPrice.toString())
                .setGone(R.id.tv_coupon,(item.couponPrice?:0)>0)
                .setText(R.id.tv_coupon,"${item.couponPrice}元券")
                .setText(R.id.tv_price,item.finalPrice.toString())
                .setGone(R.id.tv_rebate,(item.rebatePrice ?: 0.0) > 0.0)
                .setGone(R.id.layout_shop,false)
                .setText(R.id.tv_rebate, "最高返${item.rebatePrice}")

            val mIvGoodsSourceLogo = helper.getView<ImageView>(R.id.iv_shop_logo)
            val tvPriceLabel = helper.getView<TextView>(R.id.title_original_price)
            // Every branch sets both the logo and the label, so a recycled row never keeps another
            // platform's values.
            when (item.goodsSource) {
                1 -> { // 1天猫
                    mIvGoodsSourceLogo.setImageResource(R.mipmap.logo_tianmao)
                    tvPriceLabel.text = "天猫价"
                }
                2 -> { // 2京东
                    mIvGoodsSourceLogo.setImageResource(R.mipmap.ic_home_jd)
                    tvPriceLabel.text = "京东价"

                }
                3 -> { // 3拼多多
                    mIvGoodsSourceLogo.setImageResource(R.mipmap.ic_home_pdd)
                    tvPriceLabel.text = "拼多多价"

                }
                else -> { // 0或其他都为淘宝
                    mIvGoodsSourceLogo.setImageResource(R.mipmap.ic_home_taobao)
                    tvPriceLabel.text = "淘宝价"
                }
            }
            // Only the row at adapter position 1 gets a 100 dp tall frame, and every other row
            // gets 160 dp. Both heights go through DeviceUtils.dpToPx, and the width is left to
            // wrap content.
            val layoutImg = helper.getView<RelativeLayout>(R.id.layout_logo)
            layoutImg.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DeviceUtils.dpToPx(context, if (helper.adapterPosition==1) 100f else 160f))

            // With an empty mainImage no load is started, so iv_goods keeps the image it already
            // shows.
            if (!StringUtils.isEmpty(item.mainImage)){
                ImageLoader.loadImage(Glide.with(context),item.mainImage,helper.getView(R.id.iv_goods))
            }
        } catch (e: Exception) {
            LogUtils.e("商品列表数据展示异常")
        }
    }
}
