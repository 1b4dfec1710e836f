/*
 * Binds earnings detail records to revenue rows: the title goes in the type view, the amount in
 * the money view, and createTime, formatted by DateUtil.getDateTime, in the time view.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.EarningsDetailList
import com.zendelia.funlife.utils.DateUtil

class EarningsDetailAdapter(data: ArrayList<EarningsDetailList>) :
    BaseQuickAdapter<EarningsDetailList, BaseViewHolder>(R.layout.item_revenue_detail, data) {

    override fun convert(helper: BaseViewHolder, item: EarningsDetailList) {
        // Unlike the other adapters here, item is declared non-null, so its fields are read with
        // no null checks.
        helper.setText(R.id.tv_type, item.title)
            .setText(R.id.tv_rebate_money, item.amount)
            .setText(com.zendelia.funlife.kstq.R.id.tv_time, DateUtil.getDateTime(item.createTime))
    }

}
