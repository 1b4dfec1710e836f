package com.zendelia.funlife.adapter.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.HomeTopAdvBean

/** The advert tabs of the home page: the checked one (the pager's page) bold and underlined. */
class HomeAdvTabAdapter : BaseQuickAdapter<HomeTopAdvBean, BaseViewHolder>(R.layout.item_home_tab) {
    override fun convert(helper: BaseViewHolder, item: HomeTopAdvBean?) {
        bindTab(helper, item?.title, item?.isChecked == true)
    }
}

/** A tab of item_home_tab: its title, and when checked the accent colour, bold text and the bar. */
internal fun bindTab(helper: BaseViewHolder, title: String?, checked: Boolean) {
    helper.setText(R.id.tv_tab_title, title)
        .setTextColor(
            R.id.tv_tab_title,
            helper.itemView.context.getColor(if (checked) R.color.color_FF1414 else R.color.color_333333)
        )
        .setVisible(R.id.v_tab_line, checked)
    helper.getView<android.widget.TextView>(R.id.tv_tab_title).paint.isFakeBoldText = checked
    helper.itemView.isSelected = checked
}
