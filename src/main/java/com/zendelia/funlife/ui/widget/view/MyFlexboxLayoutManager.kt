/*
 * Overrides layout params conversion so that any params a child arrives with become Flexbox layout
 * params.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager.LayoutParams

/**
 * Describe: FlexboxLayoutManager 收到普通 LayoutParams 的子项（如 adapter 代码创建的视图）时会类型转换失败，
 * 这里转换成它自己的 LayoutParams。
 */
class MyFlexboxLayoutManager(context: Context, flexDirection: Int, flexWrap: Int) :
    FlexboxLayoutManager(context, flexDirection, flexWrap) {

    /**
     * Each branch calls the LayoutParams constructor chosen by the smart-cast type, so each source
     * type goes to the overload that takes that type.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams = when (lp) {
        is LayoutParams -> LayoutParams(lp)
        is RecyclerView.LayoutParams -> LayoutParams(lp)
        is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
        else -> LayoutParams(lp)
    }
}
