/*
 * Lists the category titles and marks one as selected by comparing each row's data index with
 * selection.
 */
package com.zendelia.funlife.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsCategoryDataBean

/**
 * 权益页左侧分类标题，选中项高亮（跟随右侧列表滚动）
 */
class EquityTitleAdapter(activity: Activity, data: ArrayList<GoodsCategoryDataBean>) :
    BaseQuickAdapter<GoodsCategoryDataBean, BaseViewHolder>(R.layout.item_equity_title, data) {

    private var selection = 0

    /** The caller refreshes the rows (notifyDataSetChanged or setNewData). */
    fun setSelection(position: Int) {
        selection = position
    }

    override fun convert(helper: BaseViewHolder, item: GoodsCategoryDataBean?) {
        val title = helper.getView<TextView>(com.zendelia.funlife.kstq.R.id.tv_title)
        title.text = item?.title
        // adapterPosition counts header rows, so headerLayoutCount is subtracted to get the data
        // index: with one header, the row at position 3 is item 2 and is selected when selection
        // is 2.
        title.isSelected = helper.adapterPosition - headerLayoutCount == selection
    }
}
