package com.zendelia.funlife.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeSpikeBean

/**
 * The flash-sale sessions as tabs: the first is the one on now (the list starts with the session
 * not yet over), the others are still to come; the selected one is marked.
 */
class SpikesTimeAdapter : BaseQuickAdapter<HomeSpikeBean, BaseViewHolder>(R.layout.item_spike_time) {
    override fun convert(helper: BaseViewHolder, item: HomeSpikeBean?) {
        val selected = item?.isSelected == true
        val color = helper.itemView.context.getColor(if (selected) R.color.color_FF1414 else R.color.color_333333)
        helper.setText(R.id.tv_spike_time, item?.title)
            .setText(R.id.tv_spike_state, if (helper.layoutPosition == 0) "抢购中" else "即将开始")
            .setTextColor(R.id.tv_spike_time, color)
            .setTextColor(R.id.tv_spike_state, color)
        helper.itemView.isSelected = selected
    }
}
