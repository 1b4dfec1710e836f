/*
 * ViewPager that neither intercepts nor handles touches, so swipes never change pages, while its
 * children still receive their touches and setCurrentItem still switches pages.
 */
package com.zendelia.funlife.ui.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Describe: 不能手势滑动的 ViewPager，只由页面的标签切换页面。
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
