/*
 * Sends the search page's requests and hands the results to SearchActivity. It covers history,
 * banner, hot words and typed suggestions, and it opens the results page and clears the history. A
 * local answer wrapper logs every failure and calls the view only while alive. Suggestions also
 * check that the text is still the one typed last.
 */
package com.zendelia.funlife.ui.presenter

import android.content.Intent
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.activity.search.SearchResultActivity
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.NoResultCallBack
import com.zendelia.funlife.utils.ToastUtils

/**
 * 搜索页的请求：结果交给 SearchActivity（SearchView）。Answers for a finished page are dropped, and
 * suggestions only for the text typed last.
 */
class SearchPresenter(private val view: SearchActivity) {

    /**
     * Created on first use and shared by all requests.
     */
    private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.Search::class.java) }
    /**
     * The text of the latest suggestion request. Answers for any earlier text are ignored.
     */
    private var wordsAsked = ""

    private val alive get() = !view.isFinishing && !view.isDestroyed

    /**
     * fail defaults to doing nothing, so history, banner and hot-word failures leave the view as
     * it was.
     */
    private inline fun <T> answer(crossinline ok: (T?) -> Unit, crossinline fail: () -> Unit = {}) =
        object : MyCallBack<T>() {
            override fun onSuccess(data: T?) {
                if (alive) ok(data)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                // Logged even when the page is gone, before the alive check.
                LogUtils.e("search: $code $message")
                if (alive) fail()
            }
        }

    fun requestSearchHistory() {
        api.getHistory().enqueue(answer<MutableList<SearchHistoryDataBean>>({ view.resetHistoryList(it) }))
    }

    fun getBanner() {
        api.getBanner().enqueue(answer<List<BannerDataBean.DataBean>>({ view.setBanner(it) }))
    }

    fun requestHotSearchList() {
        api.getHot().enqueue(answer<ArrayList<BannerDataBean.DataBean>>({ view.resetHotList(it) }))
    }

    /**
     * For example, if "ab" is typed and then "abc", a late answer for "ab" is dropped because it
     * no longer matches wordsAsked.
     */
    fun requestWords(words: String) {
        wordsAsked = words
        api.getWords(words).enqueue(answer<List<String>>({
            if (words != wordsAsked) return@answer
            // An empty or null list hides the suggestions instead of showing an empty list.
            if (it.isNullOrEmpty()) view.hideWordsList() else view.resetWordsList(words, it)
        }) { if (words == wordsAsked) view.hideWordsList() })
    }

    /** Opens the results of keyword on the mall; the server keeps it in the history. */
    fun showSearchResult(mallId: Int, keyword: String?) {
        // A null or blank keyword stops here with a toast, and no page is opened.
        if (keyword.isNullOrBlank()) {
            ToastUtils.shortToast("请输入搜索内容")
            return
        }
        view.startActivity(
            Intent(view, SearchResultActivity::class.java)
                .putExtra("mallId", mallId)
                .putExtra("search", keyword.trim())
        )
    }

    fun deleteSearchHistory() {
        // The answer is ignored, and the history on screen is not cleared by this call.
        api.clearHistory().enqueue(NoResultCallBack<Int>())
    }
}
