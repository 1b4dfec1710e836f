/*
 * Shows a placeholder banner in a FrameLayout that holds at most one child. load first removes
 * whatever it held, so repeated loads replace the banner rather than stack it.
 */
package com.zendelia.funlife.utils.advert

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Describe: 横幅广告位。广告 SDK 在这里只是替身，load 时放一块占位广告条并显示，close 隐藏并清空，destroy 释放。
 */
class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    fun load(activity: Activity) {
        if (activity.isFinishing) return
        removeAllViews()
        addView(TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.GRAY)
            setBackgroundColor(Color.parseColor("#EEEEEE"))
        }, LayoutParams(LayoutParams.MATCH_PARENT, (60 * resources.displayMetrics.density).toInt()))
        visibility = View.VISIBLE
    }

    fun close() {
        removeAllViews()
        visibility = View.GONE
    }

    /**
     * Unlike close, this leaves visibility unchanged.
     */
    fun destroy() {
        removeAllViews()
    }
}
