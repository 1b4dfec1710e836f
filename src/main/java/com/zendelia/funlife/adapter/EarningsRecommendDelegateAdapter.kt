/*
 * Binds a GoodsDataBean as a recommended goods card for EarningsAdapter2: title, source text,
 * original price, coupon badge, final price and rebate, cover and shop images, promotion tags, and
 * a click that opens the goods through JumpUtils. All binding runs inside one try block, so an
 * exception skips the rest of the row and only logs a message. The Glide requests cast the
 * adapter's context to FragmentActivity, and the click casts it to Activity.
 */
package com.zendelia.funlife.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils

/**
 * @Description : 收益推荐
 */
class EarningsRecommendDelegateAdapter(private val adapter: EarningsAdapter2) :
    BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_detail_recom_item) {

    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(helper, position, data)
        if (data == null || data is GoodsDataBean) {
            try {
                // setGone with false hides layout_shop on every bind; the original price is shown
                // with a ¥ prefix.
                helper?.setText(com.zendelia.funlife.kstq.R.id.tv_goods_name, (data as GoodsDataBean?)?.goodsTitle)
                    ?.setGone(R.id.layout_shop, false)
                    ?.setText(
                        R.id.title_original_price,
                        (data as GoodsDataBean?)?.goodsSourceMsg
                    )
                    ?.setText(
                        com.zendelia.funlife.kstq.R.id.tv_original_price,
                        "¥${(data as GoodsDataBean?)?.originalPrice}"
                    )
                // The coupon badge shows only for a positive amount, e.g. 5 gives 5元券; a missing
                // couponInfo, or a null amount taken as 0, hides it.
                if ((data as GoodsDataBean?)?.couponInfo != null) {
                    var amount = data?.couponInfo?.amount ?: 0
                    helper?.setGone(R.id.tv_coupon, amount > 0)
                        ?.setText(R.id.tv_coupon, "${data?.couponInfo?.amount}元券")
                } else {
                    helper?.setGone(R.id.tv_coupon, false)
                }
                // Price and rebate come from vipPrice; without it the price is cleared and the rebate hidden.
                if (data?.vipPrice != null) {
                    val rebatePrice = data?.vipPrice?.rebatePrice
                    var price = data?.vipPrice?.finalPrice
                    helper?.setText(com.zendelia.funlife.kstq.R.id.tv_price, price)
                        ?.setGone(R.id.tv_rebate, !StringUtils.isEmpty(rebatePrice))
                        ?.setText(R.id.tv_rebate, "最高返${rebatePrice}")

                    // The rebate's visibility is set twice: first by whether rebatePrice is empty,
                    // then by its numeric value, which wins. So 0.00 or a non-numeric string hides
                    // the rebate, while 1.5 shows 最高返1.5.
                    val textView: TextView? = helper?.itemView?.findViewById(R.id.tv_rebate)
                    val rebate = data?.vipPrice?.rebatePrice?.toDoubleOrNull() ?: 0.0
                    textView?.visibility = if (rebate == 0.0) View.GONE else View.VISIBLE
                } else {
                    helper?.setText(com.zendelia.funlife.kstq.R.id.tv_price, "")
                        ?.setGone(R.id.tv_rebate, false)
                }

                // The cover and the shop logo go through two different ImageLoader calls,
                // loadImage and load, and each URL is passed on as it is, null included.
                ImageLoader.loadImage(
                    Glide.with(adapter.context as FragmentActivity),
                    data?.coverPic,
                    helper?.getView(
                        com.zendelia.funlife.kstq.R.id.iv_goods
                    )
                )
                ImageLoader.load(
                    Glide.with(adapter.context as FragmentActivity),
                    data?.goodsSourceLogo,
                    helper?.getView(R.id.iv_shop_logo)
                )
                //促销类型
                helper?.setGone(R.id.iv_tag_free, data?.activityFlag == 1)
                    ?.setImageResource(
                        R.id.iv_price_type,
                        if (data?.activityFlag == 1) R.mipmap.icon_biaoqian_free else R.mipmap.biaoqian_bg
                    )
                // The listener is replaced on each bind, so it uses the current data; clicks that
                // AntiShakeUtils.isInvalidClick reports as invalid are ignored.
                helper?.itemView?.setOnClickListener {
                    if (!AntiShakeUtils.isInvalidClick(it)) {
                        JumpUtils.start(adapter.context as Activity, data)
                    }
                }
            } catch (e: Exception) {
                // Only a fixed message is logged, not the exception, and views set before the
                // failure keep their new values.
                LogUtils.e("商品列表数据展示异常")
            }
        }

    }
}
