/*
 * Binds GoodsDataBean entries to the recommendation card layout. Each nested object (couponInfo,
 * vipPrice, shopInfo) gets its own branch, which fills the views when the object is present and
 * clears or hides them when it is null, so recycled rows don't show stale values. Sales of 10000
 * and up are shortened to units of 万, and activityFlag 1 swaps in the free-sample tag and price
 * icon. An exception thrown while binding is logged and ends binding for that row.
 */
package com.zendelia.funlife.adapter.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ext.setGradientStyle

/**
 * 商品列表适配器
 */
class DetailRecomAdapter : BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_detail_recom_item){
    override fun convert(helper: BaseViewHolder, item: GoodsDataBean) {
        try {
            helper.setText(R.id.tv_goods_name, item.goodsTitle)
                .setText(R.id.title_original_price, item.goodsSourceMsg)
                .setText(R.id.tv_original_price, "¥"+item.originalPrice)
            // A couponInfo whose amount is null or 0 hides tv_coupon.
            if (item.couponInfo!=null){
                helper.setGone(R.id.tv_coupon,(item.couponInfo?.amount?:0)>0)
                    .setText(R.id.tv_coupon, "${item.couponInfo?.amount}元券")
            }else{
                helper.setGone(R.id.tv_coupon,false)
            }
            if (item.vipPrice!=null){
                // tv_rebate visibility is decided twice: first by whether rebatePrice is empty,
                // then by its numeric value. For example, "0.00" is not empty, so setGone shows
                // the view, but it parses to 0.0 and is then hidden. If parsing throws, the inner
                // catch keeps the first result and skips setGradientStyle.
                helper.setText(R.id.tv_price,item.vipPrice?.finalPrice)
                    .setGone(R.id.tv_rebate,!StringUtils.isEmpty(item.vipPrice?.rebatePrice))
                    .setText(R.id.tv_rebate, "最高返${item.vipPrice?.rebatePrice}")

                val mTvMaxRebateAmount: TextView = helper.itemView.findViewById<TextView>(R.id.tv_rebate)
                try {
                    val maxRebateAmount = item.vipPrice?.rebatePrice?.toDouble()
                    if (maxRebateAmount == null || maxRebateAmount == 0.0) {
                        mTvMaxRebateAmount.visibility = View.GONE
                    } else {
                        mTvMaxRebateAmount.visibility = View.VISIBLE
                    }
                    mTvMaxRebateAmount.setGradientStyle()
                } catch (e: Exception) {
                }
            }else{
                helper.setText(R.id.tv_price,null)
                    .setGone(R.id.tv_rebate,false)
            }
            if (item.shopInfo!=null){
                helper.setText(R.id.tv_shop,item.shopInfo?.shopTitle)
            }else{
                helper.setText(R.id.tv_shop,null)
            }
            // With the default-locale format, 12345 becomes 1.2345 and then "月销1.2万", 9999 stays
            // "月销9999", and 0 clears the text.
            if (item.volume != 0){
                helper.setText(R.id.tv_sales, "月销${if (item.volume>=10000){
                    val f = item.volume.toFloat() / 10000
                    "${String.format("%.1f", f)}万"
                }else item.volume.toString()}")
            }else{
                helper.setText(R.id.tv_sales,null)
            }
            if (!StringUtils.isEmpty(item.coverPic)){
                ImageLoader.loadImage(Glide.with(mContext), item.coverPic, helper.getView<ImageView>(R.id.iv_goods))
            }
            if (!StringUtils.isEmpty(item.goodsSourceLogo)){
                ImageLoader.load(Glide.with(mContext), item.goodsSourceLogo, helper.getView<ImageView>(R.id.iv_shop_logo))
            }
            // The flag drives both the free tag's visibility and which price icon is shown, so
            // every row resets both.
            helper.setGone(R.id.iv_tag_free,item.activityFlag==1)
                .setImageResource(R.id.iv_price_type,if (item.activityFlag==1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg2)
        } catch (e: Exception) {
            LogUtils.e("商品列表数据展示异常")
        }
    }
}
