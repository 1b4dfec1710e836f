/*
 * Shows one tip at a time and advances to the next every 3 seconds through a runnable that reposts
 * itself. setTipList and the attach and detach hooks cancel that runnable before restarting it, so
 * at most one chain runs while the view is attached.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Describe: 轮播文字（如提现播报），每 3 秒换下一条，离开窗口时停止。
 */
class LooperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var tips: List<CharSequence> = emptyList()
    private var index = 0
    private val next = object : Runnable {
        override fun run() {
            if (tips.isEmpty()) return
            // Wraps around: with 3 tips the index goes 1, 2, 0, 1.
            index = (index + 1) % tips.size
            text = tips[index]
            postDelayed(this, INTERVAL)
        }
    }

    fun setTipList(list: List<CharSequence>?) {
        removeCallbacks(next)
        tips = list.orEmpty()
        index = 0
        text = tips.firstOrNull() ?: ""
        // When the view is detached, onAttachedToWindow starts the chain instead.
        if (tips.size > 1 && isAttachedToWindow) postDelayed(next, INTERVAL)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(next)
        if (tips.size > 1) postDelayed(next, INTERVAL)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
