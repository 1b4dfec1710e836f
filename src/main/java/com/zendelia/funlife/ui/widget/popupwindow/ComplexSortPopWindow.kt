/*
 * Popup listing sort choices: each option view's click closes the popup and then passes that
 * option's sort code to the listener installed by setClickListener. The listener defaults to a
 * no-op, so a pick made before any listener is set only closes the popup.
 */
package com.zendelia.funlife.ui.widget.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zendelia.funlife.R

/**
 * The options under the sort bar's "综合" (MallSortTitleView, source 1003): complex (0), commission
 * (14), shop score (15). A pick goes to the listener and closes the popup.
 */
class ComplexSortPopWindow(context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.layout_popup_complex_sort, null),
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private var listener: (Int) -> Unit = {}

    init {
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(0))
        OPTIONS.forEach { (id, sortBy) ->
            contentView.findViewById<View>(id).setOnClickListener {
                dismiss()
                listener(sortBy)
            }
        }
    }

    fun setClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    companion object {
        /**
         * Pairs of option view id and the sort code handed to the listener; every id must exist in
         * the popup layout, because init looks each one up and attaches a click listener to it.
         */
        private val OPTIONS = listOf(R.id.tv_sort_complex to 0, R.id.tv_sort_commission to 14, R.id.tv_sort_shop to 15)
    }
}
