package com.zendelia.funlife.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * Short toasts, shown on the main thread (at once when already on it). Empty texts show nothing.
 */
object ToastUtils {

    @JvmStatic
    fun shortToast(msg: String?) = showMessage(Utils.getApp(), msg)

    @JvmStatic
    fun shortToast(@StringRes resId: Int) = showMessage(Utils.getApp(), Utils.getApp().getString(resId))

    @JvmStatic
    fun showMessage(context: Context?, msg: String?) {
        if (msg.isNullOrEmpty()) return
        val ctx = context?.applicationContext ?: Utils.getApp()
        ThreadUtils.runOnUiThread { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
    }
}
