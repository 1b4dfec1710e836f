/*
 * Binds GoodsDataBean entries of three item types to two layouts: types 0 and 2 share the normal
 * card, and type 1 uses the free-sample card. convert first fills the views common to both cards
 * (source price, member badge, coupon, rebate visibility, sales, cover and logo). It then branches
 * on the row's view type to set the title, price and rebate text. The static WelcomeActivity.bSide
 * flag is read on every bind and affects all rows. An exception is printed and logged, and the
 * rest of that row's binding is skipped.
 */
package com.zendelia.funlife.adapter.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.ext.setGradientStyle

/**
 * 商品列表适配器
 */
class GoodsListAdapter(data: MutableList<GoodsDataBean>) : BaseMultiItemQuickAdapter<GoodsDataBean, BaseViewHolder>(data) {
    /**
     * convert only tests for type 1, so types 0 and 2 differ just in their number and are bound
     * identically.
     */
    init {
        // 普通购物
        addItemType(0, R.layout.layout_goods_list_item)
        // 秒杀
        addItemType(2, R.layout.layout_goods_list_item)
        // 免费派样样式
        addItemType(1, R.layout.layout_new_homefree_goods_list_item)
    }

    override fun convert(helper: BaseViewHolder, item: GoodsDataBean?) {
        try {
            // When WelcomeActivity.bSide is false, the card loses its elevation and the member
            // badge is shown; when it is true, the badge is hidden.
            if (!WelcomeActivity.bSide) helper.itemView.elevation = 0f
            helper.setText(R.id.tv_original_price_name, item?.goodsSourceMsg)
                .setText(R.id.tv_original_price, "¥"+item?.originalPrice)
                .setGone(R.id.iv_vip_flag, !WelcomeActivity.bSide) //初始化会员标识

            if (item?.couponInfo != null) {
                helper.setGone(R.id.tv_coupon, (item?.couponInfo?.amount?:0) > 0)
                    .setText(R.id.tv_coupon, "${item?.couponInfo?.amount}元券")
                val tvCoupon: TextView = helper.getView(R.id.tv_coupon)
                tvCoupon.setGradientStyle()
            } else {
                helper.setGone(R.id.tv_coupon, false)
            }

            if (item?.vipPrice != null) {
                // This sets only the initial visibility. For types 0 and 2 the numeric rebate
                // check below overrides it, while for type 1 it is the final state.
                helper.setGone(R.id.tv_rebate, !StringUtils.isEmpty(item?.vipPrice?.rebatePrice))
            } else {
                helper.setGone(R.id.tv_rebate, false)
            }
            val sales = item?.volume ?: 0
            if (sales != 0) {
                // For example, 12345 gives 1.2345 and "月销1.2万" in the default locale, 10000 gives
                // "1.0万", and 9999 stays "9999".
                val volume =  if (sales>=10000){
                    String.format("%.1f%s",sales/10000f,"万")
                }else sales.toString()
                helper.setText(R.id.tv_sales, "月销$volume")
            }else{
                helper.setText(R.id.tv_sales,null)
            }
            // Cover images get 6 dp rounded corners. An empty URL starts no load, so the recycled
            // image stays in place.
            if (!StringUtils.isEmpty(item?.coverPic)) {
                ImageLoader.loadImageWithTransform(Glide.with(mContext),item?.coverPic, helper.getView<ImageView>(R.id.iv_goods),
                    RoundedCorners(DeviceUtils.dpToPx(mContext, 6f)))
            }
            if (!StringUtils.isEmpty(item?.goodsSourceLogo)) {
                ImageLoader.load(Glide.with(mContext),item?.goodsSourceLogo, helper.getView<ImageView>(R.id.iv_shop_logo))
            }
            val textView: TextView = helper.getView(R.id.tv_goods_name)

            if (helper.itemViewType == 1){ // 免费送特殊处理
                // The free-sample title is prefixed with an icon and a space of 3, and
                // tv_rebate_zero shows returnAmount in 元. The original-price line joins
                // goodsSourceMsg, '¥' and originalPrice and draws them with a strikethrough.
                SpanUtils.with(textView)
                    .appendImage(R.mipmap.icon_huiyuan0yuan,2)
                    .appendSpace(3)
                    .append(item?.goodsTitle?:"")
                    .create()
                helper.setText(R.id.tv_rebate_zero,"${item?.returnAmount}元")
                SpanUtils.with(helper.getView(R.id.tv_original_price))
                    .append(item?.goodsSourceMsg+'¥'+item?.originalPrice).setStrikethrough()
                    .create()
            }else{
                SpanUtils.with(textView).append(item?.goodsTitle?:"").create()
                helper.setText(R.id.tv_price,item?.vipPrice?.finalPrice)
                    .setText(R.id.tv_rebate,"最高返${item?.vipPrice?.rebatePrice}元")
                val mTvMaxRebateAmount: TextView = helper.itemView.findViewById<TextView>(R.id.tv_rebate)

                val maxRebateAmount: Double? =  item?.vipPrice?.rebatePrice?.toDouble()

                // A null result (no vipPrice or rebatePrice) or an exact 0.0 hides the tag.
                if (maxRebateAmount == null || maxRebateAmount == 0.0){
                    mTvMaxRebateAmount.visibility = View.GONE
                }else{
                    mTvMaxRebateAmount.visibility = View.VISIBLE
                }

                mTvMaxRebateAmount.setGradientStyle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("商品列表数据展示异常")
        }
    }
}
