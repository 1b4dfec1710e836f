/*
 * Image view for one product detail picture. It loads the bean's URL with Glide, and when the bean
 * gives both a width and a height it takes the full measured width with the height scaled by that
 * ratio; otherwise normal measuring with adjustViewBounds follows the loaded image.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.zendelia.funlife.bean.GoodsDataBean

/**
 * 商品详情图：占满宽度，高度按图片宽高比例（没有尺寸时随图片）
 */
class AdvView(context: Context, private val detail: GoodsDataBean.DetailsBean) : AppCompatImageView(context) {

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        adjustViewBounds = true
        scaleType = ScaleType.FIT_XY
        contentDescription = detail.imgUrl
        Glide.with(context).load(detail.imgUrl).into(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example: a measured width of 1080 and a 750x1500 image give a height of 1080*1500/750 =
        // 2160.
        if (detail.width > 0 && detail.height > 0 && width > 0) {
            // Long arithmetic keeps large images from overflowing before the division.
            setMeasuredDimension(width, (width.toLong() * detail.height / detail.width).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
