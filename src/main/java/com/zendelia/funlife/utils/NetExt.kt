package com.zendelia.funlife.utils

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.MediaType
import okhttp3.RequestBody

private val JSON = MediaType.parse("application/json; charset=utf-8")

/** This map as a JSON request body (null values left out). */
fun Map<String, Any?>.getRequestBody(): RequestBody = RequestBody.create(JSON, Gson().toJson(this))

/**
 * Shows [content] and runs [onNet] when the network is up, else shows [noNetView] (the retry
 * view) and runs [onNoNet].
 */
fun switchStatus(context: Context, content: View, noNetView: View, onNet: () -> Unit, onNoNet: () -> Unit) {
    if (NetUtils.isNetworkAvailable(context)) {
        noNetView.visibility = View.GONE
        content.visibility = View.VISIBLE
        onNet()
    } else {
        content.visibility = View.GONE
        noNetView.visibility = View.VISIBLE
        onNoNet()
    }
}

/**
 * Puts a loaded page into a paged list: the first page replaces the items (showing [emptyView]
 * when there are none), a later page is appended; an empty page ends the paging.
 */
fun <T> handleSuccessResult(
    isFirstPage: Boolean,
    adapter: BaseQuickAdapter<T, *>?,
    refresh: SmartRefreshLayout,
    list: List<T>,
    emptyView: View?
) {
    if (isFirstPage) {
        adapter?.setNewData(list.toMutableList())
        if (list.isEmpty() && emptyView != null) adapter?.setEmptyView(emptyView)
        refresh.finishRefresh()
        refresh.setNoMoreData(false)
    } else {
        adapter?.addData(list)
    }
    if (list.isEmpty()) refresh.finishLoadMoreWithNoMoreData() else refresh.finishLoadMore()
}
