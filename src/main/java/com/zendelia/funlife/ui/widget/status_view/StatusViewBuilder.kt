/*
 * Holds StatusView's retry options as a fixed snapshot: the nested Builder collects settings
 * through chained setters, and build copies them through the private constructor, so later changes
 * to the Builder do not reach an instance already built.
 */
package com.zendelia.funlife.ui.widget.status_view

import android.view.View

/**
 * Describe: StatusView 的配置：空页面/错误页面是否显示重试按钮，以及各页面重试的点击回调。
 */
class StatusViewBuilder private constructor(builder: Builder) {
    internal val showEmptyRetry = builder.showEmptyRetry
    internal val showErrorRetry = builder.showErrorRetry
    internal val emptyRetryListener = builder.emptyRetryListener
    internal val errorRetryListener = builder.errorRetryListener
    internal val noNetRetryListener = builder.noNetRetryListener

    class Builder {
        internal var showEmptyRetry = false
        /**
         * By default the error page shows its retry button, the empty page does not, and all
         * listeners are null.
         */
        internal var showErrorRetry = true
        internal var emptyRetryListener: View.OnClickListener? = null
        internal var errorRetryListener: View.OnClickListener? = null
        internal var noNetRetryListener: View.OnClickListener? = null

        fun showEmptyRetry(show: Boolean) = apply { showEmptyRetry = show }
        fun showErrorRetry(show: Boolean) = apply { showErrorRetry = show }
        fun setOnEmptyRetryClickListener(listener: View.OnClickListener?) = apply { emptyRetryListener = listener }
        fun setOnErrorRetryClickListener(listener: View.OnClickListener?) = apply { errorRetryListener = listener }
        /**
         * Read only for the no-network page; when it is null, StatusView uses the error listener
         * there instead.
         */
        fun setOnNoNetRetryClickListener(listener: View.OnClickListener?) = apply { noNetRetryListener = listener }
        fun build() = StatusViewBuilder(this)
    }
}
