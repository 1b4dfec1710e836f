/*
 * Shows each GoodsCategoryDataBean as a section whose title sits above a nested three-column grid
 * of its items. Every bind gives that grid a fresh GridLayoutManager and a fresh GoodsAdapter. A
 * tap on a goods cell first passes the AntiShakeUtils check, then goes to the listener set through
 * setOnChildPositionListener.
 */
package com.zendelia.funlife.adapter

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.Item
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader

/**
 * 权益页右侧：每个分类一段，标题下是它的虚拟商品（3列）；点击商品交给 OnChildClickListener
 */
class EquityCategoryAdapter(private val activity: Activity, data: ArrayList<GoodsCategoryDataBean>) :
    BaseQuickAdapter<GoodsCategoryDataBean, BaseViewHolder>(R.layout.item_equity_category, data) {

    interface OnChildClickListener {
        fun childClick(childrenBean: Item?)
    }

    /**
     * Null until setOnChildPositionListener runs, so taps before then are dropped.
     */
    private var childListener: OnChildClickListener? = null

    fun setOnChildPositionListener(listener: OnChildClickListener) {
        childListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: GoodsCategoryDataBean?) {
        helper.setText(com.zendelia.funlife.kstq.R.id.tv_title, item?.title)
        val goods = helper.getView<RecyclerView>(R.id.rv_equity_goods)
        goods.layoutManager = GridLayoutManager(activity, 3)
        // A category with null items gets an empty grid instead of keeping the previous section's
        // goods on a recycled row.
        goods.adapter = GoodsAdapter(item?.items ?: ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                if (!AntiShakeUtils.isInvalidClick(view)) childListener?.childClick(adapter.getItem(position) as Item?)
            }
        }
    }

    /**
     * Inner, so it can load icons through the outer activity's Glide request manager.
     */
    private inner class GoodsAdapter(data: List<Item>) : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_equity_goods, data) {
        override fun convert(helper: BaseViewHolder, item: Item?) {
            ImageLoader.load(Glide.with(activity), item?.icon, helper.getView(R.id.iv_navigate))
            helper.setText(R.id.tv_navigate, item?.title)
        }
    }
}
