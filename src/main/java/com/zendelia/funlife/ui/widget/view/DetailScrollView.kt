package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * Describe: 商品详情页滚动容器。按滚过 banner 的比例通知标题栏渐变，按各区块的偏移通知当前选中的标签，
 * 点标签时滚到对应区块。
 */
class DetailScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    interface OnScrollChangedColorListener {
        fun onChanged(percentage: Float)
        fun onChangedFirstColor(l: Float)
        fun onChangedSecondColor(l: Float)
    }

    private var banner: View? = null
    private var headerHeight = 0
    private var distances: List<Int> = emptyList()
    private var selected = 0
    private var colorListener: OnScrollChangedColorListener? = null
    private var indicateListener: ((Int) -> Unit)? = null

    /** The header is fully opaque once the banner has scrolled up to just under the header. */
    fun setBanner(banner: View, headerHeight: Int) {
        this.banner = banner
        this.headerHeight = headerHeight
    }

    /** Scroll offset of each section, in tab order, ascending. */
    fun setArrayDistance(distances: ArrayList<Int>) {
        this.distances = ArrayList(distances)
    }

    fun setPosition(position: Int) {
        distances.getOrNull(position)?.let { smoothScrollTo(0, it) }
    }

    fun setOnScrollChangedColorListener(listener: OnScrollChangedColorListener?) {
        colorListener = listener
    }

    fun setOnSelectedIndicateChangedListener(listener: ((Int) -> Unit)?) {
        indicateListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val range = (banner?.height ?: 0) - headerHeight
        val percentage = if (range > 0) (t.toFloat() / range).coerceIn(0f, 1f) else if (t > 0) 1f else 0f
        colorListener?.run {
            onChanged(percentage)
            // first half fades the first colour out, second half fades the second colour in
            onChangedFirstColor(1 - (percentage * 2).coerceAtMost(1f))
            onChangedSecondColor((percentage * 2 - 1).coerceAtLeast(0f))
        }
        val index = distances.indexOfLast { t >= it }
        if (index >= 0 && index != selected) {
            selected = index
            indicateListener?.invoke(index)
        }
    }
}
