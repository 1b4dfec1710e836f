package com.zendelia.funlife.ui.widget.countdown

import android.content.Context
import android.util.AttributeSet

/**
 * Describe: 项目里的倒计时控件，沿用 cn.iwgang 倒计时控件的 start/stop/allShowZero/dynamicShow。
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : cn.iwgang.countdownview.CountdownView(context, attrs, defStyle)
