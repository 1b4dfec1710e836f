package com.zendelia.funlife.ui.widget.dialog.task

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

/**
 * 看激励视频任务前的提示：看完整段视频才有奖励；“去观看”关闭提示后交给 onPlay
 */
class AdPlayInterceptDialog(private val onPlay: () -> Unit) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_ad_play_intercept

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(com.zendelia.funlife.kstq.R.id.btn_close).setOnClickListener { dismiss() }
        view.findViewById<View>(com.zendelia.funlife.kstq.R.id.btn_confirm).setOnClickListener {
            dismiss()
            onPlay()
        }
    }
}
