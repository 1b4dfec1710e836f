/*
 * Wraps a bare progress spinner in a dialog whose show and dismiss ignore calls that cannot or
 * need not act.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import com.zendelia.funlife.R

/** A spinner over the page while something loads; cannot be closed by the user. */
class LoadingWindow(private val activity: Activity) : Dialog(activity, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        // Skips a finishing or destroyed activity, where showing would fail, and skips a second
        // show while the dialog is visible.
        if (!activity.isFinishing && !activity.isDestroyed && !isShowing) super.show()
    }

    override fun dismiss() {
        if (isShowing) super.dismiss()
    }
}
