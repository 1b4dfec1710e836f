/*
 * Indeterminate spinner using the platform's default progress bar style; it never shows a
 * determinate amount.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Describe: 大图预览加载中的转圈提示，图片加载完成后由页面隐藏。
 */
class GifLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyle) {
    init {
        isIndeterminate = true
    }
}
