/*
 * Warns that a task's reward needs the whole rewarded video, starts that video, and waits on
 * EventBus for the result. It registers when its view is created and unregisters when the view is
 * destroyed, so it hears results only while its view exists. The confirm button does not close the
 * dialog; the matching event does.
 */
package com.zendelia.funlife.ui.widget.dialog.task

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.utils.ext.loadAd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 看激励视频任务前的提示：看完整段视频才有奖励；“去观看”播放激励视频（广告类型 [AD_TYPE]），
 * 看到奖励（10032）后关闭提示并交给 onPlay，没看完（10034）只关闭提示
 */
class AdPlayInterceptDialog(private val onPlay: () -> Unit) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_ad_play_intercept

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        view.findViewById<View>(com.zendelia.funlife.kstq.R.id.btn_close).setOnClickListener { dismiss() }
        view.findViewById<View>(com.zendelia.funlife.kstq.R.id.btn_confirm).setOnClickListener {
            requireActivity().loadAd(AdvertCodeBean().apply { adId = AD_ID }, AD_TYPE, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Events for other ad types, or other codes for this type, are ignored, so a video of
        // another type cannot close this dialog.
        if (event.mData != AD_TYPE || (event.mCode != 10032 && event.mCode != 10034)) return
        // The video's own screen may still be in front: the host's state is saved by then.
        dismissAllowingStateLoss()
        if (event.mCode == 10032) onPlay()
    }

    override fun onDestroyView() {
        // Pairs with the register in onViewCreated, so a recreated view registers again without a
        // double registration.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /** The task's rewarded video, by its rule code. */
        private const val AD_TYPE = 113
        private const val AD_ID = "task_video"
    }
}
