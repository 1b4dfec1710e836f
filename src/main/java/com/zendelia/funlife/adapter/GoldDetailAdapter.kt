/*
 * Shows gold earnings grouped by date. Each outer row sets its date and gives a nested
 * RecyclerView a new GoldDetailTodayAdapter over that day's entries, using an empty list when
 * there are none. Each entry shows its time of day, its title and a signed gold amount.
 */
package com.zendelia.funlife.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoldDayGet
import com.zendelia.funlife.bean.GoldDetailListBean

class GoldDetailAdapter :
    BaseQuickAdapter<GoldDetailListBean, BaseViewHolder>(R.layout.item_gold_get_detail) {
    override fun convert(helper: BaseViewHolder, item: GoldDetailListBean?) {
        helper.setText(com.zendelia.funlife.kstq.R.id.tv_time, item?.date)
        val rvTodayGold =
            helper.getView<RecyclerView>(R.id.rv_today_gold)
        rvTodayGold.adapter = GoldDetailTodayAdapter(item?.list ?: ArrayList())
    }

    inner class GoldDetailTodayAdapter(data: List<GoldDayGet>) :
        BaseQuickAdapter<GoldDayGet, BaseViewHolder>(R.layout.item_gold_today, data) {
        /**
         * A type of 0 gets a + prefix and any other type gets -, so type 0 with goldBean 5 shows
         * +5.
         */
        override fun convert(helper: BaseViewHolder, item: GoldDayGet?) {
            val millis2String = TimeUtils.millis2String(item?.createTime ?: 0)
            // With blankj's default yyyy-MM-dd HH:mm:ss pattern, dropping the first ten characters
            // leaves a leading space followed by the time of day.
            val substring = millis2String.substring(10)
            helper.setText(R.id.tv_gold_time, substring)
                .setText(R.id.tv_gold_name, item?.title)
                .setText(R.id.tv_gold_get_nub, "${if (item?.type == 0) "+" else "-"}${item?.goldBean}")

        }
    }
}
