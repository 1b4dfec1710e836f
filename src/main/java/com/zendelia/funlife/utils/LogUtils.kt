package com.zendelia.funlife.utils

import android.util.Log
import com.zendelia.funlife.BuildConfig

/**
 * Error-level log of the app, written in debug builds only.
 */
object LogUtils {
    private const val TAG = "funlife"

    @JvmStatic
    fun e(msg: String?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        if (BuildConfig.DEBUG) Log.e(if (tag.isNullOrEmpty()) TAG else tag, msg ?: "null")
    }
}
