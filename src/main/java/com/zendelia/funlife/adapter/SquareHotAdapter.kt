/*
 * Hands each SquareHot bean to the SquareHotItemView in layout_squarehot_item, which does the
 * drawing, and registers that view's try-goods button so the host's child-click listener handles
 * the tap.
 */
package com.zendelia.funlife.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.ui.activity.SquareHotItemView

/**
 * 广场
 *  热门推荐列表
 * */
class SquareHotAdapter : BaseQuickAdapter<SquareHot, BaseViewHolder>(R.layout.layout_squarehot_item) {
    override fun convert(holder: BaseViewHolder, item: SquareHot) {
        val squarehot_item = holder.getView<SquareHotItemView>(R.id.squarehot_item)
        squarehot_item.setData(item)
        holder.addOnClickListener(R.id.squarehot_item_goods_try)
    }
}
