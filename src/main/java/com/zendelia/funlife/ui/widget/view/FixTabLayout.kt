/*
 * Forces fixed mode and fill gravity in init, after the super constructor has read the XML
 * attributes, so any tabMode or tabGravity set in XML is overridden.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * Describe: 固定模式的 TabLayout：标签平分宽度，不横向滚动。
 */
class FixTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyle) {
    init {
        tabMode = MODE_FIXED
        tabGravity = GRAVITY_FILL
    }
}
