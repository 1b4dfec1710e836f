package com.zendelia.funlife.ui.widget.popupwindow

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zendelia.funlife.R

/**
 * The once-a-day tip under the home page's search box (copy a product's title to search it). A tap
 * closes it, and it closes by itself after a few seconds.
 */
class HomeSearchTipsPopWindow(private val activity: Activity) : PopupWindow(
    LayoutInflater.from(activity).inflate(R.layout.layout_popup_home_search_tips, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        isOutsideTouchable = true
        contentView.setOnClickListener { dismiss() }
    }

    override fun showAsDropDown(anchor: View) {
        if (activity.isFinishing || anchor.windowToken == null) return
        super.showAsDropDown(anchor)
        Handler(Looper.getMainLooper()).postDelayed({ if (isShowing && !activity.isFinishing) dismiss() }, SHOW_MS)
    }

    companion object {
        private const val SHOW_MS = 5000L
    }
}
