/*
 * Layers one state page at a time over the FrameLayout's own content. Loading, empty and error
 * pages are built on demand and added on top, and showContentView only removes the current page.
 * Retry visibility and callbacks come from the StatusViewBuilder passed to config; until then, an
 * unconfigured builder's defaults apply.
 */
package com.zendelia.funlife.ui.widget.status_view

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zendelia.funlife.R

/**
 * Describe: 多状态布局。XML 里的子视图是内容；加载中、空、错误、无网络页面盖在内容之上，showContentView 移除它们。
 * showErrorView 在没有网络时显示无网络页面（重试走无网络回调，没设则走错误回调）。
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var config = StatusViewBuilder.Builder().build()
    private var stateView: View? = null

    fun config(builder: StatusViewBuilder) {
        config = builder
    }

    fun showContentView() = showState(null)

    fun showLoadingView() = showState(FrameLayout(context).apply {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    })

    fun showEmptyView() =
        showState(stateLayout(R.layout.layout_empty_list, config.showEmptyRetry, config.emptyRetryListener))

    fun showErrorView() = showState(
        if (isOffline()) {
            // When offline, the retry button is always shown; it uses the no-network listener and
            // falls back to the error listener when that one is null.
            stateLayout(R.layout.layout_no_network, true, config.noNetRetryListener ?: config.errorRetryListener)
        } else {
            stateLayout(R.layout.layout_error, config.showErrorRetry, config.errorRetryListener)
        }
    )

    private fun stateLayout(layout: Int, showRetry: Boolean, retry: OnClickListener?): View {
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        // Layouts without a tv_retry view skip the button setup entirely.
        view.findViewById<View>(R.id.tv_retry)?.run {
            visibility = if (showRetry) View.VISIBLE else View.GONE
            setOnClickListener(retry)
        }
        return view
    }

    private fun showState(view: View?) {
        // Only one page sits on top at a time: the previous page is removed before a new one is
        // added, and a null page leaves just the content.
        stateView?.let { removeView(it) }
        stateView = view ?: return
        // opaque and clickable, so the content underneath is neither seen nor touched
        view.setBackgroundColor(Color.WHITE)
        view.isClickable = true
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Suppress("DEPRECATION")
    private fun isOffline(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Counts as offline when the service is missing, when there is no active network, or when
        // that network is not connected.
        return cm?.activeNetworkInfo?.isConnected != true
    }
}
