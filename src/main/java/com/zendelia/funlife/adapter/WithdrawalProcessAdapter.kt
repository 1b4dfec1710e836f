/*
 * Draws a vertical timeline of withdrawal steps. Each row shows a step description, an optional
 * reject reason and time, and a state icon and colour chosen by withdrawStatus. The connector
 * lines are hidden at the list's ends. After layout, the left column with the icon and lines is
 * resized to the measured height of the right column, so the lines run the full height of rows
 * whose text wraps. The Context passed in is used for colours and dp conversion.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawDetialDataBean
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.StringUtils

class WithdrawalProcessAdapter(private val context: Context) :
    BaseQuickAdapter<WithdrawDetialDataBean.WithdrawProcessListBean, BaseViewHolder>(R.layout.layout_withdraw_process_item) {

    override fun convert(
        helper: BaseViewHolder,
        item: WithdrawDetialDataBean.WithdrawProcessListBean?
    ) {

        // setGone's flag means visible: the reject text shows only when non-empty, and the time
        // shows only when the date is above 0. A null date counts as 0 and shows nothing.
        helper.setText(R.id.tv_title, item?.withdrawProcessDesc)
            .setText(R.id.tv_content, item?.rejectDesc)
            .setGone(R.id.tv_content, !StringUtils.isEmpty(item?.rejectDesc))
            .setText(
                R.id.tv_time, if ((item?.withdrawProcessDate ?: 0L) > 0L) {
                    // The date is a Long timestamp that DateUtil turns into display text.
                    DateUtil.getDateTime(item?.withdrawProcessDate ?: 0L)
                } else ""
            )
            .setGone(R.id.tv_time, (item?.withdrawProcessDate ?: 0L) > 0L)
            .setVisible(R.id.line_top, helper.adapterPosition != 0)
            .setGone(R.id.line_bottom, helper.adapterPosition != (data.size - 1))

        // Statuses 1 and 3 share blue text with in-progress and done icons. Status 2 is orange
        // with a failed icon. Status 4 and any other value, null included, are grey, each with its
        // own icon.
        when (item?.withdrawStatus) {
            1 -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_doing)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_279CF3))
                    .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_279CF3))
            }

            2 -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_no)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_FF6D00))
                    .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_FF6D00))
            }

            3 -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_yes)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_279CF3))
                    .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_279CF3))
            }

            4 -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_empty)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999))
                    .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999))

            }

            else -> {
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_gou_grey)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(context, R.color.color_999999))
                    .setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.color_999999))
            }
        }

        //因为left跟right布局，整体高度跟随right布局变化
        val llRight = helper.getView<LinearLayout>(R.id.layout_right)
        // Measuring at the laid-out width with UNSPECIFIED height gives the right column's natural
        // content height, wrapped text included. This must come after the texts above are set, or
        // it measures the previous item.
        llRight.post {
            // Inside post the view has already been laid out, so llRight.width holds the real
            // width used for the EXACTLY spec.
            llRight.measure(
                View.MeasureSpec.makeMeasureSpec(llRight.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED
            )
            val height = llRight.measuredHeight

            val llLeft = helper.getView<LinearLayout>(R.id.layout_left)
            // New params give the left column a fixed 30dp width and the right column's height.
            // E.g. a right column measuring 180px makes the left column 180px tall, so the
            // connector lines run through the whole row.
            val layoutParams = LinearLayout.LayoutParams(DeviceUtils.dpToPx(context, 30f), height)
            llLeft.layoutParams = layoutParams
        }
    }

}
