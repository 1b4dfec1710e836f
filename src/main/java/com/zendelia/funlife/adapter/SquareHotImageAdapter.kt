/*
 * Loads each image URL of a post into a grid cell and reports the position of a tapped cell to the
 * callback given to setOnItemClick.
 */
package com.zendelia.funlife.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.utils.ImageLoader

/**
 * 广场帖子的图片宫格；点一张把它的序号交给 setOnItemClick 的回调
 */
class SquareHotImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_squarehot_image_item) {
    /**
     * Defaults to a no-op, so taps before setOnItemClick do nothing.
     */
    private var onItemClick: (Int) -> Unit = {}

    init {
        // Registered once; it calls whichever callback is current, so replacing the callback needs
        // no new listener.
        setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    fun setOnItemClick(onItemClick: (Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        ImageLoader.loadImage(Glide.with(helper.itemView), item, helper.getView(R.id.iv_image))
    }
}
