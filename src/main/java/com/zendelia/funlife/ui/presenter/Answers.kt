package com.zendelia.funlife.ui.presenter

import android.app.Activity
import com.zendelia.funlife.utils.MyCallBack

/**
 * A MyCallBack for a screen of [activity]: answers arriving after the screen was closed are dropped.
 * [fail] gets the code and the server's message.
 */
inline fun <T> answer(
    activity: Activity?,
    crossinline fail: (Int, String?) -> Unit = { _, _ -> },
    crossinline ok: (T?) -> Unit
): MyCallBack<T> = object : MyCallBack<T>() {
    private fun alive() = activity == null || (!activity.isFinishing && !activity.isDestroyed)

    override fun onSuccess(data: T?) {
        if (alive()) ok(data)
    }

    override fun onFail(code: Int, message: String?, errorData: String?) {
        if (alive()) fail(code, message)
    }
}
