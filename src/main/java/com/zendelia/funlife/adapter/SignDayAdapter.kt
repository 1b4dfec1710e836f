/*
 * Draws the seven-day sign-in strip. Type 0 days show a coin image with the amount. Other days
 * show a red-packet image that switches to its opened version once haveSigned is 1. The host sets
 * selectPos to choose which position gets the highlighted background, and must rebind the rows for
 * a change to show.
 */
package com.zendelia.funlife.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoldBeanAccountBean

/**
 * 签到适配器
 * */
class SignDayAdapter :
    BaseQuickAdapter<GoldBeanAccountBean.SevenDaySignVos, BaseViewHolder>(R.layout.item_sign) {
    /**
     * Adapter position drawn with bg_sign; all other rows get corner_sign_normal_4dp. The default
     * 0 highlights the first day.
     */
    var selectPos = 0
    override fun convert(helper: BaseViewHolder, item: GoldBeanAccountBean.SevenDaySignVos?) {
        var tv_gold_nub = helper.getView<TextView>(R.id.tv_gold_nub)
        var iv_type = helper.getView<ImageView>(R.id.iv_type)
        tv_gold_nub.text = item?.amount
        // BaseViewHolder.setGone takes a visible flag: true makes the view VISIBLE and false makes
        // it GONE.
        if (item?.type == 0) {
            // 金币背景图
            iv_type.setImageResource(R.mipmap.ic_gold_bg)
            tv_gold_nub.visibility = View.VISIBLE
            helper.setGone(R.id.tv_seven, false)

        } else {
            // 红包背景图
            tv_gold_nub.visibility = View.GONE
            // On red-packet days the price label shows only after signing (haveSigned 1); coin
            // days always hide it.
            helper.setGone(R.id.tv_seven, item?.haveSigned == 1)
            iv_type.setImageResource(
                if (item?.haveSigned == 0) R.mipmap.ic_task_red_seven
                else R.mipmap.ic_task_red_seven_kai
            )
            // When item is null the label reads "¥null".
            helper.setText(R.id.tv_seven, "¥" + item?.amount.toString())
        }
        // The day label shows while unsigned and the signed mark shows once signed, so each row
        // shows exactly one of them when haveSigned is 0 or 1.
        helper.setText(R.id.tv_day, "第" + item?.signLevel.toString() + "天")
            .setGone(R.id.tv_day, item?.haveSigned == 0)
            .setGone(R.id.iv_signed, item?.haveSigned == 1)
            .setBackgroundRes(
                R.id.root, if (selectPos == helper.adapterPosition) {
                    R.drawable.bg_sign
                } else {
                    R.drawable.corner_sign_normal_4dp
                }
            )
    }

}
