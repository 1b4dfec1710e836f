package com.zendelia.funlife.ui.fragment.mall

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.net.BaseResponse
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.MyCallBack
import retrofit2.Call

/**
 * A list loaded a page at a time (from 1): [reload] and pulling to refresh ask for page 1, [more] for
 * the next until a page comes back empty. The status view shows loading, empty and error (with retry)
 * for page 1. Answers overtaken by a newer page 1, or for a page no longer [alive], are dropped.
 */
class PagedLoader<T>(
    private val refresh: SmartRefreshLayout,
    private val status: StatusView,
    private val alive: () -> Boolean,
    private val request: (page: Int) -> Call<BaseResponse<ArrayList<T>>>,
    private val show: (page: Int, list: List<T>) -> Unit
) {
    var page = 0
        private set
    private var end = false
    private var loadingMore = false
    private var generation = 0
    var onMoreFail: () -> Unit = {}

    init {
        refresh.setEnableLoadMore(false)
        refresh.setOnRefreshListener { load(1) }
        status.config(StatusViewBuilder.Builder().showErrorRetry(true).setOnErrorRetryClickListener { reload() }.build())
    }

    fun reload() {
        status.showLoadingView()
        load(1)
    }

    /** The next page, unless one is on its way or the last was empty. */
    fun more() {
        if (!loadingMore && !end && page > 0) load(page + 1)
    }

    private fun load(p: Int) {
        if (p == 1) {
            generation++
            loadingMore = false
        } else {
            loadingMore = true
        }
        val gen = generation
        request(p).enqueue(object : MyCallBack<ArrayList<T>>() {
            override fun onSuccess(data: ArrayList<T>?) {
                if (!alive() || gen != generation) return
                loadingMore = false
                refresh.finishRefresh()
                val list = data ?: ArrayList()
                page = p
                end = list.isEmpty()
                if (p == 1) {
                    if (list.isEmpty()) status.showEmptyView() else status.showContentView()
                }
                show(p, list)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                if (!alive() || gen != generation) return
                loadingMore = false
                refresh.finishRefresh()
                if (p > 1) onMoreFail() else status.showErrorView()
            }
        })
    }

    companion object {
        /** Pages into a BaseQuickAdapter, whose load-more row asks for the next. */
        fun <T> into(
            adapter: BaseQuickAdapter<T, BaseViewHolder>, recyclerView: RecyclerView, refresh: SmartRefreshLayout,
            status: StatusView, alive: () -> Boolean, request: (page: Int) -> Call<BaseResponse<ArrayList<T>>>
        ): PagedLoader<T> {
            val loader = PagedLoader(refresh, status, alive, request) { page, list ->
                if (page == 1) adapter.setNewData(ArrayList(list)) else adapter.addData(list)
                if (list.isEmpty()) adapter.loadMoreEnd() else adapter.loadMoreComplete()
            }
            loader.onMoreFail = { adapter.loadMoreFail() }
            adapter.setOnLoadMoreListener({ loader.more() }, recyclerView)
            return loader
        }
    }
}
