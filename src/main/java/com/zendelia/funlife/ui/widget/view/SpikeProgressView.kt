/*
 * Horizontal bar that fills a rounded track up to progress/max, redrawing on each setter. Set max
 * before progress, because progress is clamped against whatever max is in effect when it is set.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Describe: 秒杀成功率进度条：圆角底条上按 progress/max 填充。
 */
class SpikeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var max: Int = 100
        set(value) {
            // Kept at 1 or more so the division in onDraw never divides by zero.
            field = value.coerceAtLeast(1)
            invalidate()
        }

    /** Clamped to 0..max. */
    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content height is a thin 8dp bar
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((8 * resources.displayMetrics.density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        paint.color = TRACK
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
        // Zero progress draws only the track.
        if (progress == 0) return
        paint.color = FILL
        // Example: a width of 300, progress 40 and max 100 give a fill ending at 120.
        rect.right = width * progress.toFloat() / max
        canvas.drawRoundRect(rect, r, r, paint)
    }

    private companion object {
        val TRACK = Color.parseColor("#FFE3DE")
        val FILL = Color.parseColor("#FF4540")
    }
}
