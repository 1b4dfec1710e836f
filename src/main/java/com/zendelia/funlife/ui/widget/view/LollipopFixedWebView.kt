/*
 * WebView that swaps its context on API 21 and 22, and reports how far the page has scrolled past
 * the set header height as a fraction from 0 to 1.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Describe: WebView，在 Android 5.0/5.1 上用独立的配置 Context 创建（避免 AppCompat 资源导致的崩溃），
 * 并按页面滚过标题栏高度的比例通知标题栏渐变。
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.webViewStyle
) : WebView(fixedContext(context), attrs, defStyle) {

    private var headerHeight = 0
    private var scrollListener: ((Float) -> Unit)? = null

    fun setHeaderHeight(height: Int) {
        headerHeight = height
    }

    fun setOnScrollChangedColorListener(listener: ((Float) -> Unit)?) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Example: a header height of 200 and a scroll of 50 give 0.25; with no header height set,
        // any scroll above 0 gives 1.
        val percentage = if (headerHeight > 0) (t.toFloat() / headerHeight).coerceIn(0f, 1f) else if (t > 0) 1f else 0f
        scrollListener?.invoke(percentage)
    }

    private companion object {
        /**
         * Lives in the companion because it runs as an argument to the super constructor, before
         * any instance exists.
         */
        fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
    }
}
