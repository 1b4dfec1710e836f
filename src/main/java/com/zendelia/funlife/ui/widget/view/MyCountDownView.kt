/*
 * Text view that shows whatever remaining-time string the caller passes. It keeps no timer of its
 * own, so the caller must call setCountDownTime on every tick.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Describe: 倒计时文字，由调用方每秒传入格式化好的剩余时间（如 "01:02:03"）。
 */
class MyCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    fun setCountDownTime(time: String) {
        text = time
    }
}
