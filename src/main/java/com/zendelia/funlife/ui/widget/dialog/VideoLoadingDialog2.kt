package com.zendelia.funlife.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogVideoloadingViewBinding

/**
 * Shown while a rewarded video loads; the ad's adShow/adLoadState callbacks dismiss it. The
 * lottery and flash-sale loaders are the same window with their own text.
 */
open class VideoLoadingDialog2(activity: Activity, private val hint: String = "视频加载中，请稍候…") :
    Dialog(activity, R.style.wechat_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogVideoloadingViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.dialogVideoloadingHint.text = hint
        binding.dialogVideoloadingLoading.text = "加载中"
        setCanceledOnTouchOutside(false)
    }
}

/** Shown while the page's lottery video (adType 1005) loads. */
class LotteryLoadingDialog(activity: Activity) : VideoLoadingDialog2(activity, "抽奖视频加载中，看完即可参与抽奖")
