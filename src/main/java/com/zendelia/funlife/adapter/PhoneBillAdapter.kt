/*
 * Binds phone-bill coupon beans into item_phone_bill rows. Each row shows the amount, name,
 * validity range and a detail text that an arrow icon folds open and shut. The use button opens
 * PhoneBillListActivity with the coupon's id. couponStatus decides whether the row shows that
 * button or a stamp image, and couponStatusType decides whether an unused coupon's button is
 * active.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.ui.activity.phonebill.PhoneBillListActivity
import com.zendelia.funlife.utils.setTextColorc

/**
 * 话费账单
 * */
class PhoneBillAdapter : BaseQuickAdapter<PhoneBillBean, BaseViewHolder>(R.layout.item_phone_bill) {
    override fun convert(helper: BaseViewHolder, item: PhoneBillBean?) {
        var couponStatus = item?.couponStatus
        // Literal backslash-n pairs in the detail text become real line breaks. The time reads
        // "start-end", or "null-null" when item is null.
        helper.setText(R.id.tv_amount, item?.couponAmount)
            .setText(R.id.tv_title, item?.couponName)
            .setText(R.id.tv_time, "${item?.effectiveTime}-${item?.invalidTime}")
            .setText(R.id.tv_des, item?.couponDetail?.replace("\\n", "\n"))

        // 获取子布局中的控件
        val tv_use = helper.itemView.findViewById<TextView>(R.id.tv_use)
        val tv_des = helper.itemView.findViewById<TextView>(R.id.tv_des)
        val iv_down = helper.itemView.findViewById<View>(R.id.iv_down)
        val iv_status = helper.itemView.findViewById<ImageView>(R.id.iv_status)
        // 监听
        iv_down.setOnClickListener {
            // The rotation target is read before visibility flips, so opening a GONE detail turns
            // the arrow to 180 and closing it turns it back to 0.
            iv_down.animate().setDuration(500).rotation(if (tv_des.visibility == View.GONE) 180f else 0f)
            tv_des.visibility = if (tv_des.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        tv_use.setOnClickListener {
            // When item is null this passes a null coupon id.
            PhoneBillListActivity.start(item?.couponId)
        }
        when{
            couponStatus == 0 -> {
                //未使用
                var couponStatusType = item?.couponStatusType
                // Only couponStatusType 0 counts as effective; any other value, null included,
                // gives a grey, disabled "未生效" button.
                val isEffective = couponStatusType == 0
                tv_use.setBackgroundResource(if (isEffective) R.drawable.gradient_first_red_open else R.drawable.corner_f2f2f2_20dp)
                tv_use.setTextColorc(if (isEffective) R.color.color_6F3B06 else R.color.color_999999)
                tv_use.text = if (isEffective) "去使用" else "未生效"
                tv_use.isEnabled = isEffective
                tv_use.visibility = View.VISIBLE
                // Every branch sets both tv_use and iv_status, because a recycled holder keeps the
                // visibility left by the previous item.
                iv_status.visibility = View.GONE
            }

            couponStatus == 1 -> {
                //已使用
                tv_use.visibility = View.GONE
                iv_status.visibility = View.VISIBLE
                iv_status.setImageResource(R.mipmap.ic_used)
            }
            else -> {
                // 已过期
                tv_use.visibility = View.GONE
                // Any couponStatus other than 0 or 1, null included, is drawn as expired.
                iv_status.visibility = View.VISIBLE
                iv_status.setImageResource(R.mipmap.ic_overdue)
            }

        }
    }

}
