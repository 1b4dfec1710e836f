/*
 * Binds one OrderDetailVo to an earnings row for EarningsAdapter2: goods image, source and status
 * texts, order number and time, platform logo, promotion flag and amount colours. Images load
 * through ImageLoader with a Glide request tied to the outer adapter's context, which must be a
 * FragmentActivity or the cast throws. A rebateType of 2 switches the row to a payout form: the
 * time label changes, the order number is hidden and the amount is tinted.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.bean.OrderDetailVo
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.setTextColorc

/**
 * description: 收益
 */
class EarningsItemDelegateAdapter(
    private val adapter: EarningsAdapter2
) : BaseMultiTypeAdapter.BaseDelegateAdapter(R.layout.layout_earnings_item) {
    override fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {
        super.onBindViewHolder(helper, position, data)
        // Only null or an OrderDetailVo is bound here; data of any other type leaves the row as it
        // is.
        if (data == null || data is OrderDetailVo) {
            var imageLogo = (data as OrderDetailVo?)?.imgUrl ?: ""
            if (!imageLogo.startsWith("http")) {
                imageLogo = "https:$imageLogo"
            }
            ImageLoader.loadImage(
                Glide.with(adapter.context as FragmentActivity),
                imageLogo, helper?.getView(
                    R.id.iv_goods_logo
                )
            )

            // The time label reads 发放 for rebateType 2 and 下单 otherwise; a missing orderTime is
            // formatted as 0L.
            helper?.setText(R.id.tv_type, data?.orderSourceDesc)
                ?.setText(R.id.tv_order_type, data?.statusDesc)
                ?.setText(com.zendelia.funlife.kstq.R.id.tv_goods_name, data?.goodsName)
                ?.setText(R.id.tv_rebate_money, data?.amount)
                ?.setText(R.id.tv_order_number, "订单编号：${data?.orderNo}")
                ?.setText(
                    R.id.tv_order_time,
                    "${if (data?.rebateType == 2) "发放" else "下单"}时间：${DateUtil.getDateTime(
                        data?.orderTime ?: 0L
                    )}"
                )

            val tvOrder = helper?.getView<TextView>(R.id.tv_order_number)
            tvOrder?.visibility = if (data?.rebateType == 2) View.GONE else View.VISIBLE

            //平台logo
            val ivLogo = helper?.getView<ImageView>(R.id.iv_order_logo)
            if (data?.mallUrl.isNullOrEmpty()) {
                ivLogo?.visibility = View.GONE
            } else {
                ivLogo?.visibility = View.VISIBLE
                ImageLoader.load(
                    Glide.with(adapter.context as FragmentActivity),
                    data?.mallUrl ?: "",
                    ivLogo
                )
            }
            //标签
            val ivFlg = helper?.getView<ImageView>(R.id.iv_flag)
            // orderType 1 and 3 pick their flag icons; any other value sets resource 0, which
            // clears an icon a recycled row may still show.
            when (data?.orderType) {
                1 -> ivFlg?.setImageResource(R.mipmap.ic_0_buy)
                3 -> ivFlg?.setImageResource(R.mipmap.ic_miaos)
                else -> ivFlg?.setImageResource(0)
            }
            //金额
            val tvprefix = helper?.getView<TextView>(R.id.tv_account_prefix)
            val view = helper?.getView<TextView>(R.id.tv_rebate_money)
            // The prefix and the amount always share one colour: colorPrimary for rebateType 2,
            // color_333333 otherwise.
            tvprefix?.setTextColorc(if (data?.rebateType == 2) R.color.colorPrimary else R.color.color_333333)
            view?.setTextColorc(if (data?.rebateType == 2) R.color.colorPrimary else R.color.color_333333)
        }
    }


}
