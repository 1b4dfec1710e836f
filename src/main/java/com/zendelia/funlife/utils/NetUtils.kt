/*
 * Checks whether the device has a connected network, through the application's connectivity
 * service.
 */
package com.zendelia.funlife.utils

import android.content.Context
import android.net.ConnectivityManager

object NetUtils {
    /** True when the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing service counts as offline.
        val cm = context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
