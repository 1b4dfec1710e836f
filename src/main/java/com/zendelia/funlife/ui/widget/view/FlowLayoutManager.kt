/*
 * Lays out every adapter item on each layout pass, left to right, wrapping to a new row when the
 * next item would pass the right padding. In scrolling mode it keeps its own vertical offset,
 * clamped to the content height measured in the last layout.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe: 流式布局：标签从左到右排，放不下就换行。
 * fullyLayout 为 true 时列表高度随内容（放在可滚动页面里，列表自身不滚动）；为 false 时列表在自身高度内纵向滚动。
 */
class FlowLayoutManager(@Suppress("UNUSED_PARAMETER") context: Context, private val fullyLayout: Boolean) :
    RecyclerView.LayoutManager() {

    private var scrolled = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // An item moves to a new row only if the current row already holds something, so an
            // item wider than the available space still gets a row of its own.
            if (x + w > right && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            layoutDecorated(view, x, y, x + w, y + h)
            x += w
            lineHeight = maxOf(lineHeight, h)
        }
        contentHeight = y + lineHeight + paddingBottom
        if (!fullyLayout) {
            // Layout always starts from the top, so the saved offset is clamped again (the content
            // may have shrunk) and reapplied.
            scrolled = scrolled.coerceIn(0, maxOf(0, contentHeight - height))
            offsetChildrenVertical(-scrolled)
        }
    }

    override fun canScrollVertically() = !fullyLayout

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: content 800, height 500, scrolled 250 and dy 100 give a target of 350, which
        // clamps to 300, so 50 is consumed and returned.
        val consumed = (scrolled + dy).coerceIn(0, maxOf(0, contentHeight - height)) - scrolled
        scrolled += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
