/*
 * Divider decoration for linear and grid lists. getItemOffsets reserves a gap to the right of and
 * below each item, and onDraw paints those same gaps in one colour by calling getItemOffsets again
 * for each visible child. The Builder converts sizes to pixels and holds the defaults.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Describe: 列表/网格分隔线。verticalSpan 为列与列之间竖线的宽度，horizontalSpan 为行与行之间横线的高度，
 * 用 color 填充；最后一列右侧不留竖线，最后一行下方的横线由 showLastLine 决定。
 */
class GridItemDecoration private constructor(
    private val verticalSpan: Int,
    private val horizontalSpan: Int,
    color: Int,
    private val showLastLine: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    /** Columns across (span count), and whether the list runs horizontally. */
    private fun shape(parent: RecyclerView): Pair<Int, Boolean> = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount to (lm.orientation == RecyclerView.HORIZONTAL)
        is LinearLayoutManager -> 1 to (lm.orientation == RecyclerView.HORIZONTAL)
        else -> 1 to false
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no gap.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val (spans, horizontal) = shape(parent)
        val lines = (count + spans - 1) / spans
        val line = position / spans
        val cell = position % spans
        // a line is a row of a vertical list, a column of a horizontal one; a cell is its place in the line
        val lastCell = cell == spans - 1
        val lastLine = line == lines - 1
        // In a horizontal list the roles swap: the gap after each line goes on the right, and the
        // gap between cells goes below.
        if (horizontal) {
            outRect.set(0, 0, if (!lastLine || showLastLine) verticalSpan else 0, if (lastCell) 0 else horizontalSpan)
        } else {
            outRect.set(0, 0, if (lastCell) 0 else verticalSpan, if (!lastLine || showLastLine) horizontalSpan else 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            // Reusing getItemOffsets keeps the drawn lines exactly where the gaps were reserved.
            getItemOffsets(rect, child, parent, state)
            val left = child.left - lp.leftMargin
            val top = child.top - lp.topMargin
            val right = child.right + lp.rightMargin
            val bottom = child.bottom + lp.bottomMargin
            // The right-hand line extends down through the bottom gap, so the corner where the two
            // lines meet is filled too.
            if (rect.right > 0) c.drawRect(right.toFloat(), top.toFloat(), (right + rect.right).toFloat(), (bottom + rect.bottom).toFloat(), paint)
            if (rect.bottom > 0) c.drawRect(left.toFloat(), bottom.toFloat(), right.toFloat(), (bottom + rect.bottom).toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var verticalSpan = 0
        private var horizontalSpan = 0
        private var color = 0
        /**
         * The line below the last line is drawn unless setShowLastLine(false) is called; the
         * default colour 0 draws fully transparent lines.
         */
        private var showLastLine = true

        /** Width of the vertical line between columns, in dp. */
        fun setVerticalSpan(dp: Float) = apply {
            // Example: 1dp on a screen with density 3 becomes 3 pixels, with any fraction
            // truncated.
            verticalSpan = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        }

        /** Height of the horizontal line between rows. */
        fun setHorizontalSpan(@DimenRes res: Int) = apply {
            horizontalSpan = context.resources.getDimensionPixelSize(res)
        }

        fun setColor(color: Int) = apply { this.color = color }

        fun setShowLastLine(show: Boolean) = apply { showLastLine = show }

        fun build() = GridItemDecoration(verticalSpan, horizontalSpan, color, showLastLine)
    }
}
