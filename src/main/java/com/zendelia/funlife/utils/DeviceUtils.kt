/*
 * Converts dp to pixels and back by the display density, rounded half up: 10dp at density 2.75 is
 * 28px.
 */
package com.zendelia.funlife.utils

import android.content.Context
import android.content.res.Resources

object DeviceUtils {

    /**
     * A null context uses the system density.
     */
    private fun density(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = (dp * density(context) + 0.5f).toInt()

    @JvmStatic
    fun pxToDp(context: Context?, px: Int): Int = (px / density(context) + 0.5f).toInt()
}
