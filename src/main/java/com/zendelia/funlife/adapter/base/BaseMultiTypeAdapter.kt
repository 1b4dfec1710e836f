package com.zendelia.funlife.adapter.base

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A list of rows of several kinds: each row is an item with its view type and the span it takes
 * (of [spanCount] columns); the delegate registered for a view type inflates and binds its rows.
 * A RecyclerView without a layout manager gets a grid of [spanCount] columns that honours the spans.
 */
open class BaseMultiTypeAdapter(val context: Context, private val spanCount: Int = 4) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private class Row(val data: Any?, val viewType: Int, val span: Int)

    private val rows = ArrayList<Row>()
    private val delegates = SparseArray<BaseDelegateAdapter>()

    /** Rows of [viewType] are inflated and bound by [delegate]. */
    fun addDelegate(viewType: Int, delegate: BaseDelegateAdapter) = delegates.put(viewType, delegate)

    fun addItem(item: Any?, viewType: Int, span: Int = spanCount) {
        rows.add(Row(item, viewType, span))
        notifyItemInserted(rows.size - 1)
    }

    fun <T> addItems(list: List<T>, viewType: Int, span: Int = spanCount) {
        if (list.isEmpty()) return
        val start = rows.size
        list.forEach { rows.add(Row(it, viewType, span)) }
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        rows.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? = rows.getOrNull(position)?.data

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val delegate = delegates[viewType] ?: throw IllegalStateException("no delegate for view type $viewType")
        return delegate.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        delegates[rows[position].viewType]?.onBindViewHolder(holder, position, rows[position].data)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        (recyclerView.layoutManager as? GridLayoutManager)?.let { grid ->
            grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    rows.getOrNull(position)?.span?.coerceIn(1, grid.spanCount) ?: grid.spanCount
            }
        }
    }

    /** The rows of one view type: the layout they inflate and how they are bound. */
    open class BaseDelegateAdapter(@LayoutRes val layoutId: Int) {
        open fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

        open fun onBindViewHolder(helper: BaseViewHolder?, position: Int, data: Any?) {}
    }
}
