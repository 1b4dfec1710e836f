/*
 * Refresh header that can append a second-floor hint to its release text.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Describe: 下拉刷新头。有二楼时，松手提示改为提示继续下拉进入二楼。
 */
class MyRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @Suppress("UNUSED_PARAMETER") defStyle: Int = 0
) : ClassicsHeader(context, attrs) {

    /**
     * The release text as ClassicsHeader first set it, kept so repeated calls replace the suffix
     * instead of stacking it.
     */
    private val releaseText: String = mTextRelease

    fun setHasSecondLevel(hasSecondLevel: Boolean) {
        mTextRelease = if (hasSecondLevel) "$releaseText，继续下拉进入二楼" else releaseText
    }
}
