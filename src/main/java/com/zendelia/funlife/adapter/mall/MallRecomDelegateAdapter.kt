/*
 * Binds a GoodsDataBean into the same goods card layout as a delegate of a BaseMultiTypeAdapter,
 * with MallAdapter supplying the context for Glide and for the jump. onBindViewHolder first lets
 * the base delegate bind. It then fills in the title, prices, coupon, rebate, images, free tag,
 * shop block and monthly sales. Unlike the list adapter, its click jumps without recording a mall
 * event and passes no shop type. Binding errors are caught and logged, leaving the row partly
 * filled.
 */
package com.zendelia.funlife.adapter.mall

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

class MallRecomDelegateAdapter(private var mallAdapter: MallAdapter) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_detail_recom_item) {
    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(holder, position, data)
        // Only null or GoodsDataBean items are bound, and any other type leaves the row as super
        // left it. The null case still runs with every field null, giving for example an empty
        // title and "¥null" as the original price.
        if (data == null || data is GoodsDataBean) {
            val bean: GoodsDataBean? = data as GoodsDataBean?
            try {
                //标题
                holder?.setText(R.id.tv_goods_name, bean?.goodsTitle)
                    ?.setText(R.id.title_original_price, bean?.goodsSourceMsg)
                    ?.setText(R.id.tv_original_price, "¥" + bean?.originalPrice)
                // setGone receives false with no coupon info. Otherwise it receives whether the
                // amount is above zero, with a null amount counting as 0.
                if (bean?.couponInfo == null) {
                    holder?.setGone(R.id.tv_coupon, false)
                } else {
                    holder?.setGone(R.id.tv_coupon, (bean?.couponInfo?.amount ?: 0) > 0)
                        ?.setText(R.id.tv_coupon, "${bean?.couponInfo?.amount}元券")
                }
                if (bean?.vipPrice != null) {
                    holder?.setText(R.id.tv_price, bean?.vipPrice?.finalPrice)
                        ?.setGone(
                            R.id.tv_rebate,
                            StringUtils.isEmpty(bean?.vipPrice?.rebatePrice)
                                .not()
                        )
                        ?.setText(R.id.tv_rebate, "最高返${bean?.vipPrice?.rebatePrice}元")
                    // Rebate visibility is finally decided from the parsed value. Non-numeric or
                    // zero text such as "0" is hidden even when setGone above received true.
                    val textView = holder?.itemView?.findViewById<TextView>(R.id.tv_rebate)
                    val rebates = (bean?.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0)
                    textView?.visibility = if (rebates == 0.0) View.GONE else View.VISIBLE
                } else {
                    // Unlike the list adapter, the rebate text is not cleared here, only hidden.
                    holder?.setText(R.id.tv_price, "")
                        ?.setGone(R.id.tv_rebate, false)
                }
                //图片
                ImageLoader.loadImage(
                    Glide.with(mallAdapter.context),
                    bean?.coverPic,
                    holder?.getView(R.id.iv_goods)
                )
                ImageLoader.load(
                    Glide.with(mallAdapter.context),
                    bean?.goodsSourceLogo,
                    holder?.getView(R.id.iv_shop_logo)
                )
                //价格标签
                holder
                    ?.setGone(
                        R.id.iv_tag_free,
                        bean?.activityFlag == 1
                    )
                    ?.setImageResource(
                        R.id.iv_price_type,
                        if (bean?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg
                    )
                var shopName = bean?.shopInfo?.shopTitle ?: ""
                //店铺信息
                val shopTitle = bean?.shopInfo?.shopTitle
                // The shop block shows the title only when it is non-empty. shopName falls back to
                // an empty string but is used only in this branch.
                if (!StringUtils.isEmpty(shopTitle)) {
                    holder?.setText(R.id.tv_shop,shopName)
                        ?.setGone(R.id.layout_shop, true)
                }else{
                    holder?.setGone(R.id.layout_shop, false)
                }
                //商品销量
                val sales: Int = bean?.volume ?: 0
                if (sales != 0) {   //0商品不展示销量
                    // For example, 25000 sales give 2.5 and "月销2.5万". A count of 0 clears the text
                    // so a recycled row shows no stale count.
                    val volume = if (sales >= 10000) {
                        "%.1f".format(sales / 10000f) + "万"
                    } else {
                        sales.toString()
                    }
                    holder?.setText(R.id.tv_sales, "月销" + volume)
                } else {
                    holder?.setText(R.id.tv_sales, "")
                }
                // The listener is set again on every bind so the click uses this bean. The context
                // is cast to Activity when the row is clicked, not at bind time.
                holder?.itemView?.setOnClickListener {
                    if (AntiShakeUtils.isInvalidClick(it))
                        return@setOnClickListener
                    JumpUtils.start(mallAdapter.context as Activity, bean)
                }
            } catch (e: Exception) {
                LogUtils.e("商品列表数据展示异常")
            }
        }
    }
}
