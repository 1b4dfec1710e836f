package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * Describe: 赚钱页（layout_fragment_task_new）的 ScrollView。
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle)
