/*
 * Binds withdrawal history rows of two kinds in one list. status -1 marks a rebate withdrawal,
 * whose status label and style come from the approvalProcess string. Any other status marks a fast
 * withdrawal, which shows the server's statusMsg and takes its colour from the numeric status.
 * Both branches set amount, time, title and a coloured, outlined status badge. Any exception is
 * caught and dropped, so a failing row keeps whatever was set before the error.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.WithdrawalRecordDataBean
import com.zendelia.funlife.utils.DateUtil

/**
 * The list passed in goes straight to the base adapter, so rows show without a later setNewData.
 */
class WithdrawalRecordAdapter constructor(
    private val context: Context,
    data: List<WithdrawalRecordDataBean>
) :
    BaseQuickAdapter<WithdrawalRecordDataBean, BaseViewHolder>(
        R.layout.layout_withdraw_record_list_item,
        data
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: WithdrawalRecordDataBean?
    ) {
        try {
            // A null item fails this check and takes the fast-withdrawal branch, which then shows
            // null texts.
            if (item?.status == -1) {
                // 收益提现记录
                helper.setText(
                    R.id.tv_amount,
                    "- ¥ ${item?.withdrawAmount}"
                )
                    .setText(R.id.tv_time, DateUtil.getDateTime(item?.approvalTime ?: 0L))
                    .setText(R.id.tv_record_title, "返利提现")

                // A null approvalProcess becomes "" and lands in the else branch. Known values map
                // as: in-finance-approval to orange "打款中", finance-approval to blue "已完成", and
                // both rejection stages to red.
                when (item?.approvalProcess ?: "") {
                    "in-finance-approval" -> {
                        helper.setText(R.id.tv_record_status, "打款中")
                            .setTextColor(
                                R.id.tv_record_status,
                                ContextCompat.getColor(context, R.color.color_EF914A)
                            )
                            .setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_ef914a_10dp
                        )
                    }

                    "finance-approval" -> {
                        helper.setText(R.id.tv_record_status, "已完成")
                            .setTextColor(
                                R.id.tv_record_status,
                                ContextCompat.getColor(context, R.color.color_279CF3)
                            )
                            .setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_279cf3_10dp
                        )
                    }

                    "operate-rejected" -> {
                        // Both rejection stages share the same red text and outline; only the
                        // label tells operations rejection apart from payment failure.
                        helper.setText(R.id.tv_record_status, "审核失败")
                            .setTextColor(
                                R.id.tv_record_status,
                                ContextCompat.getColor(context, R.color.color_EC513D)
                            )
                            .setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_ec513d_10dp
                        )
                    }

                    "finance-rejected" -> {
                        helper.setText(R.id.tv_record_status, "打款失败")
                            .setTextColor(
                                R.id.tv_record_status,
                                ContextCompat.getColor(context, R.color.color_EC513D)
                            )
                            .setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_ec513d_10dp
                        )
                    }

                    else -> {
                        // Any unmatched or empty process reads "审核中", with the same orange styling
                        // as the paying state.
                        helper.setText(R.id.tv_record_status, "审核中")
                            .setTextColor(
                                R.id.tv_record_status,
                                ContextCompat.getColor(context, R.color.color_EF914A)
                            )
                            .setBackgroundRes(
                            R.id.tv_record_status,
                            R.drawable.corner_stroke_ef914a_10dp
                        )
                    }
                }
            } else {
                // Fast withdrawals show createTime as given, with no DateUtil formatting, and the
                // status text comes from statusMsg; only its colour is chosen here.
                helper.setText(R.id.tv_amount, "- ¥ ${item?.amount}")
                    .setText(R.id.tv_time, item?.createTime)
                    .setText(R.id.tv_record_status, item?.statusMsg)
                    .setText(R.id.tv_record_title, "极速提现")
                // 0 is orange, 1 is blue and 2 is red. Any other value, null included, falls to
                // else and gets the same orange as 0.
                when (item?.status) {
                    0 -> {
                        // 审核中
                        helper.setTextColor(
                            R.id.tv_record_status,
                            ContextCompat.getColor(context, R.color.color_EF914A)
                        )
                            .setBackgroundRes(
                                R.id.tv_record_status,
                                R.drawable.corner_stroke_ef914a_10dp
                            )
                    }

                    1 -> {
                        // 已完成
                        helper.setTextColor(
                            R.id.tv_record_status,
                            ContextCompat.getColor(context, R.color.color_279CF3)
                        )
                            .setBackgroundRes(
                                R.id.tv_record_status,
                                R.drawable.corner_stroke_279cf3_10dp
                            )
                    }

                    2 -> {
                        // 失败
                        helper.setTextColor(
                            R.id.tv_record_status,
                            ContextCompat.getColor(context, R.color.color_EC513D)
                        )
                            .setBackgroundRes(
                                R.id.tv_record_status,
                                R.drawable.corner_stroke_ec513d_10dp
                            )
                    }

                    else -> {
                        // Same orange colour and outline as status 0.
                        helper.setTextColor(
                            R.id.tv_record_status,
                            ContextCompat.getColor(context, R.color.color_EF914A)
                        )
                            .setBackgroundRes(
                                R.id.tv_record_status,
                                R.drawable.corner_stroke_ef914a_10dp
                            )
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

}
