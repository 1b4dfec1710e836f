/*
 * Lays out search-history tags in a flexbox and folds the list to its first FOLD_LINES lines when
 * there are more. After a layout, the line sizes are read once per data set into foldHeight.
 * showFold then pins the RecyclerView's height to that value or lets it wrap, and keeps
 * moreButton's text in step with opened. setNewData and reset clear the measurement, so the next
 * layout measures again.
 */
package com.zendelia.funlife.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.SearchHistoryDataBean

/**
 * 搜索历史：标签流式排列，超过 [FOLD_LINES] 行时折叠，列表高度停在前两行，moreButton 显示“展开更多”，
 * setHistoryOpenOrFold 在展开和折叠之间切换。The list given to setNewData is kept, not copied.
 */
class SearchHistoryAdapter2(
    private val context: Context,
    private val layoutManager: FlexboxLayoutManager,
    private val recyclerView: RecyclerView?,
    private val moreButton: View?
) : RecyclerView.Adapter<SearchHistoryAdapter2.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var data: List<SearchHistoryDataBean> = ArrayList()
    private var listener: OnItemClickListener? = null
    private var opened = false
    /** The list's height showing the first lines; 0 when all fit, -1 until laid out. */
    private var foldHeight = -1

    init {
        // Posted so the flex lines are read after the layout pass has finished, not during it.
        recyclerView?.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> v.post { measureFold() } }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setNewData(list: List<SearchHistoryDataBean>) {
        data = list
        // The height goes back to WRAP_CONTENT so every line is laid out and can be measured.
        foldHeight = -1
        recyclerView?.visibility = View.VISIBLE // hidden by a clear
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        notifyDataSetChanged()
    }

    /** Back to folded, nothing measured: for a cleared list. */
    fun reset() {
        opened = false
        foldHeight = -1
        moreButton?.visibility = View.GONE
    }

    fun setHistoryOpenOrFold() {
        // Does nothing before measuring (-1) or when all lines fit (0).
        if (foldHeight <= 0) return
        opened = !opened
        showFold()
    }

    private fun measureFold() {
        // Once a value is measured, later layouts return here, including the one that the height
        // change itself causes.
        if (foldHeight != -1 || data.isEmpty()) return
        val lines = layoutManager.flexLines
        // No lines yet means the layout manager has not laid out the new data.
        if (lines.isEmpty()) return
        foldHeight = if (lines.size <= FOLD_LINES) 0
        else (recyclerView?.paddingTop ?: 0) + lines.take(FOLD_LINES).sumOf { it.crossSize }
        showFold()
    }

    private fun showFold() {
        if (foldHeight <= 0) {
            moreButton?.visibility = View.GONE
            return
        }
        moreButton?.visibility = View.VISIBLE
        (moreButton as? TextView)?.text = if (opened) "收起" else "展开更多"
        setHeight(if (opened) ViewGroup.LayoutParams.WRAP_CONTENT else foldHeight)
    }

    private fun setHeight(height: Int) {
        val rv = recyclerView ?: return
        val lp = rv.layoutParams ?: return
        // Assigning layoutParams requests a new layout, so it is done only when the height really
        // changes.
        if (lp.height != height) {
            lp.height = height
            rv.layoutParams = lp
        }
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = data[position].searchName
        // The position is read when the tap happens, so it stays right after items move.
        holder.text.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }

    companion object {
        const val FOLD_LINES = 2
    }
}
