/*
 * Shows a list of lines as rows of a ViewFlipper that slide upward in turn; startWithList rebuilds
 * the rows for each new list, and the init block sets the 3-second interval and the slide
 * animations that every list shares.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.TranslateAnimation
import android.view.animation.Animation
import android.widget.TextView
import android.widget.ViewFlipper
import com.zendelia.funlife.R

/**
 * Describe: 竖向滚动播报（如抢到的用户名单）：每条一行，每 3 秒向上滚出一条、滚入下一条。
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        // The offsets are fractions of the row's own height: the incoming row slides from one
        // height below to 0, and the outgoing row from 0 to one height above.
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /** Shows the items one by one; a single item stays still. */
    fun startWithList(items: List<CharSequence>?) {
        // Stopping and clearing first means a new list fully replaces the old rows, and no flip is
        // still running while the rows are rebuilt.
        stopFlipping()
        removeAllViews()
        items.orEmpty().forEach { item ->
            val row = LayoutInflater.from(context).inflate(R.layout.dialog_marquee_item, this, false)
            row.findViewById<TextView>(R.id.tv_title).text = item
            addView(row)
        }
        if (childCount > 1) startFlipping()
    }

    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 500 }
}
