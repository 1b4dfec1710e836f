/*
 * Callbacks of the search screen. Only the typed-word suggestions are non-null; the history, hot
 * list and banner may arrive null.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean

/**
 * 搜索页：SearchPresenter 把每个接口的结果交给 SearchView 的对应方法
 */
interface SearchContract {

    interface SearchView {
        /** Suggestions for words, the text typed. */
        fun resetWordsList(words: String, wordsList: List<String>)
        fun hideWordsList()
        fun resetHistoryList(historys: MutableList<SearchHistoryDataBean>?)
        fun resetHotList(hotList: ArrayList<BannerDataBean.DataBean>?)
        fun setBanner(bannerData: List<BannerDataBean.DataBean>?)
    }
}
