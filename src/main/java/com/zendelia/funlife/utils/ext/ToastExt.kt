package com.zendelia.funlife.utils.ext

import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * A short toast near the bottom, [yOffset] px above it (by default the system's own place).
 * Empty messages show nothing.
 */
@JvmOverloads
fun showToast(msg: String?, yOffset: Float = -1f) {
    if (msg.isNullOrEmpty()) return
    ThreadUtils.runOnUiThread {
        val toast = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT)
        if (yOffset >= 0) toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, yOffset.toInt())
        toast.show()
    }
}
