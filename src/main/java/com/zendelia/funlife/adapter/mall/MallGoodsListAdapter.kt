/*
 * Binds each GoodsDataBean into a goods card row of a BaseQuickAdapter list. convert fills in the
 * title, source, original price, coupon, final price with rebate, the two images, the free tag,
 * the shop block and monthly sales. It then sets a click listener that records a mall event and
 * jumps through JumpUtils. The hosting BaseActivity gives the context for Glide loads and for the
 * jump. Any exception while binding is caught and logged, so a bad item leaves its row partly
 * filled instead of crashing the list.
 */
package com.zendelia.funlife.adapter.mall

import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

class MallGoodsListAdapter(val context: BaseActivity) :
    BaseQuickAdapter<GoodsDataBean, BaseViewHolder>(R.layout.layout_detail_recom_item) {

    override fun convert(holder: BaseViewHolder, data: GoodsDataBean?) {
        try {
            //店铺名称为空就不展示店铺
            val shopTitle = data?.shopInfo?.shopTitle
            //商品名称
            holder.setText(R.id.tv_goods_name, data?.goodsTitle)
                ?.setText(R.id.title_original_price,data?.goodsSourceMsg)
                ?.setText(R.id.tv_original_price, "¥" + data?.originalPrice)
            // setGone gets false when there is no coupon info. Otherwise it gets whether the
            // amount is above zero, with a null amount counting as 0, so amount 5 gives the text
            // "5元券".
            if (data?.couponInfo == null) {
                holder.setGone(R.id.tv_coupon, false)
            } else {
                holder.setGone(R.id.tv_coupon, (data.couponInfo?.amount ?: 0) > 0)
                    ?.setText(R.id.tv_coupon, "${data.couponInfo?.amount}元券")
            }
            if (data?.vipPrice != null) {
                holder.setText(R.id.tv_price, data.vipPrice?.finalPrice)
                    ?.setGone(
                        R.id.tv_rebate,
                        StringUtils.isEmpty(data.vipPrice?.rebatePrice)
                            .not()
                    )
                    ?.setText(R.id.tv_rebate, "最高返${data.vipPrice?.rebatePrice}元")
                // The rebate visibility set by setGone above is overridden here from the parsed
                // number. "0.00" is not empty but parses to 0.0 and is hidden, and text that does
                // not parse also counts as 0.0.
                val textView = holder.itemView.findViewById<TextView>(R.id.tv_rebate)
                val rebates = (data.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0)
                textView?.visibility = if (rebates == 0.0) View.GONE else View.VISIBLE
            } else {
                // Price and rebate are cleared because rows are recycled and would otherwise keep
                // the previous item's values.
                holder.setText(R.id.tv_price, "")
                    ?.setText(R.id.tv_rebate, "")
                    ?.setGone(R.id.tv_rebate, false)
            }
            //图片
            ImageLoader.loadImage(
                Glide.with(context),
                data?.coverPic,
                holder.getView(R.id.iv_goods)
            )
            ImageLoader.load(
                Glide.with(context),
                data?.goodsSourceLogo,
                holder.getView(R.id.iv_shop_logo)
            )
            //价格标签
            holder
                ?.setGone(
                    R.id.iv_tag_free,
                    data?.activityFlag == 1
                )
                ?.setImageResource(
                    R.id.iv_price_type,
                    if (data?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg
                )
            //店铺信息
            var shopName = data?.shopInfo?.shopTitle ?: ""
            if (!StringUtils.isEmpty(shopTitle)) {
                holder?.setText(R.id.tv_shop,shopName)
                    ?.setGone(R.id.layout_shop, true)
            }else{
                holder?.setGone(R.id.layout_shop, false)
            }
            //商品销量
            val sales: Int = data?.volume ?: 0
            // Counts of 10000 or more are shown in units of ten thousand with one decimal. For
            // example, 12345 becomes 1.2345 and then "月销1.2万", while smaller counts print as they
            // are.
            if (sales != 0) {   //0商品不展示销量
                val volume = if (sales >= 10000) {
                    "%.1f".format(sales / 10000f) + "万"
                } else {
                    sales.toString()
                }
                holder.setText(R.id.tv_sales, "月销" + volume)
            } else {
                holder.setText(R.id.tv_sales, "")
            }

            // The listener is set again on every bind, so a recycled row jumps with its current
            // item, as captured at bind time.
            holder.itemView.setOnClickListener {
                // Clicks that AntiShakeUtils reports as invalid are dropped before the event is
                // recorded.
                if (AntiShakeUtils.isInvalidClick(it))
                    return@setOnClickListener
                //记录点击关联推荐
                ClickRecordUtil.mallEventRecord("COMMEND")
                JumpUtils.start(context, data, data?.shopType ?: 0)
            }
        } catch (e: Exception) {
            LogUtils.e("商品列表数据展示异常")
        }
    }
}
