package com.zendelia.funlife.ui.widget.dialog.spike

import android.app.Activity
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2

/** Covers a flash-sale page while it loads (BaseWebActivity with showLoadingText). */
class SpikeLoadingDialog(activity: Activity) : VideoLoadingDialog2(activity, "正在为您抢购，请稍候…")
