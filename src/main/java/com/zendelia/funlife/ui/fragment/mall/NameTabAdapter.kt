package com.zendelia.funlife.ui.fragment.mall

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R

/** A row of names (a TextView tv_name layout), the [selected] one marked selected. */
class NameTabAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
    var selected = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_name, item)
        helper.itemView.isSelected = helper.adapterPosition - headerLayoutCount == selected
    }
}
