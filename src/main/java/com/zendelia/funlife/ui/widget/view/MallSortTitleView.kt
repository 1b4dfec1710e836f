/*
 * A horizontal sort bar with four columns (complex, sales, price and ratio) that turns taps into
 * an integer sort code and passes it to the one registered callback. The codes are 0, 14 or 15 for
 * complex, 5/6 for sales, 3/4 for price and 1/2 for ratio. The click handlers and setViewState
 * share sortBy, complexSelect and complexSortBy. changeSortBy toggles against the stored sortBy.
 * complexSelect decides whether a complex tap under source 1003 opens ComplexSortPopWindow or
 * reapplies the last popup choice. setViewState restores the highlight and icons from a code
 * without calling the callback.
 */
package com.zendelia.funlife.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.popupwindow.ComplexSortPopWindow
import com.zendelia.funlife.utils.setDrawableEnd

/**
 * Describe: 商城商品排序标题栏
 */
class MallSortTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Set to false by any other column and to true by a complex tap or a complex code in
     * setViewState; it is read only when source is 1003.
     */
    private var complexSelect: Boolean = true
    private var tvComplex: TextView? = null
    private var tvSales: TextView? = null
    private var tvPrice: TextView? = null
    private var tvRatio: TextView? = null
    private var llRatio: View? = null
    private var mListener: ListenerBuilder? = null
    /**
     * Holds the last code sent or set; changeSortBy compares it with a column's descending code to
     * decide which direction comes next.
     */
    private var sortBy: Int = 0
    /**
     * 1002：默认
     * 1003：点击综合时弹出综合排序选项
     */
    private var source: Int = 1002
    private var complexSortBy: Int = 0 //综合下选中的排序值（0 综合、14 佣金、15 店铺评分）

    init {
        // Passing this as the root attaches the layout to the view, so the findViewById calls
        // below search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mall_goods_sort_title, this)
        tvComplex = view.findViewById(R.id.tv_complex)
        tvSales = view.findViewById(com.zendelia.funlife.kstq.R.id.tv_sales)
        tvPrice = view.findViewById(com.zendelia.funlife.kstq.R.id.tv_price)
        tvRatio = view.findViewById(R.id.tv_ratio)
        llRatio = view.findViewById(R.id.ll_ratio)

        tvComplex?.setOnClickListener {
            resetViewsState()
            tvComplex?.setDrawableEnd(R.mipmap.ic_down_read)
            tvComplex?.isSelected = true
            if (source == 1003) {
                // If complex is already active, the click opens the options. If another column was
                // active, it instead resends the last complexSortBy without the popup.
                if (complexSelect) {
                    // A new popup is built on every such tap; its callback stores the chosen code
                    // and sends it, but leaves the complex label and icon unchanged.
                    ComplexSortPopWindow(context).apply {
                        setClickListener { sortCode ->
                            complexSortBy = sortCode
                            sortBy = sortCode
                            mListener?.sortClick?.invoke(sortBy)
                        }
                    }.showAsDropDown(tvComplex)
                } else {
                    complexSelect = true
                    sortBy = complexSortBy
                    mListener?.sortClick?.invoke(sortBy)
                }
            } else {
                // For sources other than 1003 the complex column always sends 0 and never opens
                // the popup.
                sortBy = 0
                mListener?.sortClick?.invoke(sortBy)
            }
        }

        tvSales?.setOnClickListener {
            // The listener is attached only through the safe call, so tvSales is non-null whenever
            // it fires; the same holds for the price and ratio handlers.
            changeSortBy(tvSales!!, 5, 6)
        }

        tvPrice?.setOnClickListener {
            changeSortBy(tvPrice!!, 3, 4)
        }

        tvRatio?.setOnClickListener {
            changeSortBy(tvRatio!!, 1, 2)
        }
        initDefault()
    }

    private fun changeSortBy(textView: TextView, valueAsc: Int, valueDesc: Int) {
        resetViewsState()
        // Lets the next complex click restore complexSortBy rather than open the popup.
        complexSelect = false
        textView.isSelected = true
        //如果当前不是降序，就改为降序，否则改为升序
        textView.setDrawableEnd(
            if (sortBy != valueDesc) R.mipmap.ic_triangle_top else R.mipmap.ic_triangle_down
        )
        // From sortBy 0, a first sales tap gives 6 with the top icon, a second gives 5 with the
        // down icon, and a third gives 6 again; switching from price 4 to sales also starts at 6.
        sortBy = if (sortBy != valueDesc) valueDesc else valueAsc

        mListener?.sortClick?.invoke(sortBy)
    }

    /**
     * Differs from resetViewsState by marking complex selected with ic_down_read instead of
     * clearing it to icon_price_down_default.
     */
    private fun initDefault() {
        tvComplex?.isSelected = true
        tvComplex?.setDrawableEnd(R.mipmap.ic_down_read)
        tvSales?.setDrawableEnd(R.mipmap.ic_triangle_normal)
        tvPrice?.setDrawableEnd(R.mipmap.ic_triangle_normal)
        tvRatio?.setDrawableEnd(R.mipmap.ic_triangle_normal)
    }

    private fun resetViewsState() {
        tvComplex?.isSelected = false
        tvSales?.isSelected = false
        tvPrice?.isSelected = false
        tvRatio?.isSelected = false
        tvComplex?.setDrawableEnd(R.mipmap.icon_price_down_default)
        tvSales?.setDrawableEnd(R.mipmap.ic_triangle_normal)
        tvPrice?.setDrawableEnd(R.mipmap.ic_triangle_normal)
        tvRatio?.setDrawableEnd(R.mipmap.ic_triangle_normal)
    }

    fun setClickListener(
        sortClickFunction: (sortBy: Int) -> Unit = { sortBy -> }
    ) {
        // Replaces any earlier callback; before this is called, taps only change the highlight.
        mListener = ListenerBuilder().apply {
            this.sortClick = sortClickFunction
        }
    }

    fun setMallSource(source: Int) {
        // Read at tap time, so a change takes effect on the next complex tap.
        this.source = source
    }

    /**
     * 设置排序状态
     */
    fun setViewState(sortBy: Int) {
        // Codes outside the listed cases are still stored in sortBy but leave every column
        // unselected.
        resetViewsState()
        this.sortBy = sortBy
        when (sortBy) {
            // The complex label text is changed only here, so code 0 restores its default wording
            // after 14 or 15.
            0 -> setComplexState("综合")
            5, 6 -> {
                setOtherState(tvSales, sortBy, 5)
            }
            3, 4 -> {
                setOtherState(tvPrice, sortBy, 3)
            }
            1, 2 -> {
                setOtherState(tvRatio, sortBy, 1)
            }
            14 -> {
                setComplexState("佣金")
            }
            15 -> {
                setComplexState("店铺评分")
            }
        }
    }

    private fun setComplexState(text: String) {
        tvComplex?.setDrawableEnd(R.mipmap.ic_down_read)
        tvComplex?.isSelected = true
        tvComplex?.text = text
        complexSelect = true
    }

    private fun setOtherState(
        view: TextView?,
        sortBy: Int,
        valueAsc: Int
    ) {
        complexSelect = false
        view?.isSelected = true
        // Uses the same icon mapping as changeSortBy: setViewState(4) shows price with the top
        // icon, and setViewState(3) shows the down icon.
        view?.setDrawableEnd(
            if (sortBy != valueAsc) R.mipmap.ic_triangle_top else R.mipmap.ic_triangle_down
        )
    }


    inner class ListenerBuilder {
        var sortClick: (sortBy: Int) -> Unit = { sortBy -> }
    }

}
