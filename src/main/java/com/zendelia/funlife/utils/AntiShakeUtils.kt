package com.zendelia.funlife.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Drops repeated taps: a click on the same view within [INTERVAL] ms of its last accepted click is invalid.
 */
object AntiShakeUtils {
    private const val INTERVAL = 800L
    private val lastClick = WeakHashMap<View, Long>()

    @JvmStatic
    fun isInvalidClick(view: View?): Boolean {
        if (view == null) return false
        val now = SystemClock.elapsedRealtime()
        val last = lastClick[view]
        if (last != null && now - last < INTERVAL) return true
        lastClick[view] = now
        return false
    }
}
