/*
 * Slider indicator bound to a ViewPager2. A page-change callback stores the fractional page
 * position and redraws, and onDraw paints a rounded track with a thumb 1/count wide at that
 * position. refresh reads the bound pager's current item, so it starts from page 0 until
 * bindIndicator has been called.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Describe: ViewPager2 的滑块指示器：底条上一段长度为 1/页数 的滑块随翻页移动。
 */
class MyIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var pager: ViewPager2? = null
    private var count = 0
    private var offset = 0f // page position + offset, 0..count-1

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            offset = position + positionOffset
            invalidate()
        }
    }

    fun bindIndicator(viewPager: ViewPager2, count: Int) {
        // Unregisters from any previously bound pager so that pager no longer moves this thumb.
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(callback)
        refresh(count)
    }

    fun refresh(count: Int) {
        this.count = count
        // Clamps the current item into 0..count-1 so the thumb stays on the track; with a count of
        // 0 the offset becomes 0.
        offset = (pager?.currentItem ?: 0).toFloat().coerceAtMost((count - 1).coerceAtLeast(0).toFloat())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content is a 40dp x 4dp bar
        val d = resources.displayMetrics.density
        setMeasuredDimension(resolveSize((40 * d).toInt(), widthMeasureSpec), resolveSize((4 * d).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0 || width == 0) return
        // Using half the height as the corner radius gives pill-shaped ends.
        val r = height / 2f
        paint.color = TRACK
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
        // Example: a width of 160 with 4 pages gives a 40-pixel thumb, and an offset of 1.5 spans
        // 60 to 100.
        val thumb = width.toFloat() / count
        paint.color = THUMB
        rect.set(offset * thumb, 0f, offset * thumb + thumb, height.toFloat())
        canvas.drawRoundRect(rect, r, r, paint)
    }

    private companion object {
        val TRACK = Color.parseColor("#33FF5B1B")
        val THUMB = Color.parseColor("#FFFF4540")
    }
}
