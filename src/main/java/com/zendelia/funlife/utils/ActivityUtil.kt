package com.zendelia.funlife.utils

import android.app.Activity

object ActivityUtil {

    /** True when there is no activity or it is finishing or destroyed (nothing may be shown on it). */
    @JvmStatic
    fun isDestroy(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
