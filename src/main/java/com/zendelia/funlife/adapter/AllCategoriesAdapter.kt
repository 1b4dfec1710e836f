/*
 * Binds each child category to an item_all_categories cell, with its name as text and its icon
 * loaded through ImageLoader.
 */
package com.zendelia.funlife.adapter

import android.app.Activity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.CategoryDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * 分类宫格：图标和名称
 */
class AllCategoriesAdapter(
    private val activity: Activity,
    data: List<CategoryDataBean.DataBean.ChildrenBean>?
) : BaseQuickAdapter<CategoryDataBean.DataBean.ChildrenBean, BaseViewHolder>(R.layout.item_all_categories, data) {

    override fun convert(helper: BaseViewHolder, item: CategoryDataBean.DataBean.ChildrenBean?) {
        helper.setText(R.id.tv_name, item?.name)
        // Glide.with(activity) ties the load to that activity; a null item passes null for both
        // the name and the icon.
        ImageLoader.loadImage(Glide.with(activity), item?.icon, helper.getView(R.id.iv_icon))
    }
}
