/*
 * Runs a search screen for one mall: it shows stored search history, hot searches, a banner and
 * live keyword suggestions, and passes the chosen query to SearchPresenter. initData reads mallId,
 * sets up three RecyclerViews, then asks the presenter for history, banner and hot list. The
 * results come back through resetHistoryList, resetHotList, setBanner, resetWordsList and
 * hideWordsList. Typed text, the IME search key, history tags, type-0 hot items and suggestions
 * all end in showSearchResult with the current mallId.
 */
package com.zendelia.funlife.ui.activity.search

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.blankj.utilcode.util.CollectionUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.HotSearchAdapter
import com.zendelia.funlife.adapter.SearchHistoryAdapter2
import com.zendelia.funlife.adapter.SearchMatchAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.SearchHistoryDataBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.SearchContract
import com.zendelia.funlife.ui.presenter.SearchPresenter
import com.zendelia.funlife.ui.widget.view.FlowLayoutManager
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.ui.widget.view.MyFlexboxLayoutManager
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.ext.setOnNotMultiClickListener
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_search.*

import java.util.ArrayList

/**
 * @Description 搜索
 */
class SearchActivity : BaseMvpActivity<SearchContract.SearchView, SearchPresenter>(), SearchContract.SearchView {
    /**
     * Built in initRecyclerView with rv_history and btn_more_history as well, so the adapter can
     * drive folding and expanding itself through setHistoryOpenOrFold and reset.
     */
    private var historyAdapter: SearchHistoryAdapter2? = null
    private var matchAdapter: SearchMatchAdapter? = null
    /**
     * Backing list for history clicks, which index into it by position, so it must hold what the
     * adapter shows. It is refilled in resetHistoryList and emptied by the clear button.
     */
    private val historyList = ArrayList<SearchHistoryDataBean>()
    private val hotAdapter by lazy { HotSearchAdapter() }
    /**
     * Used when the bundle has no "mallId". It is sent with every showSearchResult call.
     */
    private var mallId = 1001
    /**
     * The first onResume skips the history request because initData already made one. Later
     * resumes reload history.
     */
    private var firstShow: Boolean = true
    override fun createPresenter(): SearchPresenter = SearchPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initData() {
        backActivity()
        mallId = getBundleValueInt("mallId", 1001)
        initRecyclerView()
        // IME_ACTION_SEARCH makes the keyboard's action key report the id that the editor action
        // listener checks.
        showSoftInputFromWindow(edt_search)
        edt_search?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mPresenter?.requestSearchHistory()
        mPresenter?.getBanner()
        // The hot list is requested 300 ms after the history and banner requests, posted on the
        // main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            mPresenter?.requestHotSearchList()
        }, 300)
    }

    override fun onResume() {
        super.onResume()
        if (firstShow) {
            firstShow = false
        } else {
            mPresenter?.requestSearchHistory()
        }
    }

    private fun initRecyclerView() {
        // Row direction with wrapping lets history tags flow left to right onto new lines.
        val layoutManagerHistory = MyFlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP).apply {
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START
        }
        rv_history?.layoutManager = layoutManagerHistory
        historyAdapter = SearchHistoryAdapter2(
            mContext,
            layoutManagerHistory,
            rv_history,
            btn_more_history
        )

        rv_history?.adapter = historyAdapter

        rv_hot_search?.layoutManager = FlowLayoutManager(mContext, true)
        rv_hot_search?.adapter = hotAdapter
        matchAdapter = SearchMatchAdapter()
        rv_match?.adapter = matchAdapter
    }

    override fun initListener() {
        historyAdapter?.setOnItemClickListener(object : SearchHistoryAdapter2.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Repeated quick taps on the same view are dropped here and in the other item
                // listeners.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return
                }
                // The position lines up with historyList because that same list is passed to the
                // adapter's setNewData.
                mPresenter?.showSearchResult(mallId, historyList[position].searchName)
            }
        })

        hotAdapter.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            // Type 0 runs a keyword search with the item's name. Any other type goes to
            // bannerJump. A null item reaches the else branch, and let then skips it.
            val hotData = adapter.data[position] as BannerDataBean.DataBean?
            when (hotData?.type) {
                0 -> { //关键
                    mPresenter?.showSearchResult(mallId, hotData.name)
                }
                else -> {
                    hotData?.let { bannerJump(it) }
                }
            }
        }

        matchAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            // Suggestion items are plain strings. The list is hidden once one is chosen.
            mPresenter?.showSearchResult(mallId, adapter.getItem(position) as String)
            rv_match?.visibility = View.GONE
        }

        edt_search?.let {
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit on the trimmed text; for example, "  ab " becomes
                    // "ab". Non-empty text requests suggestions and shows the delete button. Empty
                    // text hides both.
                    val searchStr = edt_search?.text.toString().trim()
                    if (!StringUtils.isEmpty(searchStr)) {
                        mPresenter?.requestWords(searchStr)
                        btn_delete?.visibility = View.VISIBLE
                    } else {
                        rv_match?.visibility = View.GONE
                        btn_delete?.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
            it.addTextChangedListener(watcher)
        }

        edt_search?.setOnEditorActionListener { _, actionId, _ ->
            //判断是否是“SEARCH”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //执行搜索
                search()
            }
            // Returning false leaves the action unconsumed, so default editor handling still runs
            // after search().
            false
        }

        tv_raiders?.setOnNotMultiClickListener {
            jumpToWebContentActivity("省钱攻略", UrlPath.URL_STRATEGY + "taoBao")
        }

        btn_search?.setOnClickListener {
            search()
        }

        btn_delete?.setOnClickListener {
            // Clearing the text fires the watcher with empty input, which hides the suggestions
            // and the delete button.
            edt_search?.setText(null)
        }

        btn_more_history?.setOnClickListener {
            historyAdapter?.setHistoryOpenOrFold()
        }

        btn_clean_history?.setOnClickListener {
            // Only acts when history exists. It asks the presenter to delete the stored history,
            // empties the local list, resets the adapter's fold state, restores wrap-content
            // height and hides the whole history section.
            if (historyList.size > 0) {
                mPresenter?.deleteSearchHistory()
                historyList.clear()
                historyAdapter?.reset()
                historyAdapter?.setNewData(historyList)
                rv_history?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layout_history?.visibility = View.GONE
                rv_history?.visibility = View.GONE
                btn_more_history?.visibility = View.GONE

            }

        }
    }

    private fun search() {
        // The same trim and emptiness check as the watcher. Empty input shows a toast instead of
        // searching.
        val searchStr = edt_search?.text.toString().trim()
        if (!StringUtils.isEmpty(searchStr)) {
            rv_match?.visibility = View.GONE
            mPresenter?.showSearchResult(mallId, searchStr)
        } else {
            ToastUtils.shortToast("请输入搜索内容")
        }
    }


    override fun resetWordsList(words: String, wordsList: List<String>) {
        // For example, if "ab" is typed and then "abc", a late reply for "ab" is dropped. An empty
        // list leaves rv_match as it was.
        if (words != edt_search?.text.toString().trim()) return // the field was cleared or changed meanwhile
        if (wordsList.isNotEmpty()) {
            rv_match?.visibility = View.VISIBLE
            // The adapter receives the query together with the words it matched.
            matchAdapter?.strSearch = words
            matchAdapter?.setNewData(wordsList)
        }
    }

    override fun hideWordsList() {
        rv_match?.visibility = View.GONE
    }

    override fun resetHistoryList(historys: MutableList<SearchHistoryDataBean>?) {
        // The hot list is shown whatever the result. Null or empty history returns early without
        // touching historyList, so earlier entries stay on screen.
        rv_hot_search?.visibility = View.VISIBLE
        if (CollectionUtils.isEmpty(historys)) {
            return
        }
        historyList.clear()
        historyList.addAll(historys ?: ArrayList())
        if (historyList.size > 0) {
            historyAdapter?.setNewData(historyList)
            layout_history?.visibility = View.VISIBLE
            // The more button starts hidden here. Only the adapter, which holds a reference to it,
            // can change that afterwards.
            btn_more_history?.visibility = View.GONE
            LogUtils.e("historyList:" + historyList.size)
        } else {
            btn_more_history?.visibility = View.GONE
            layout_history?.visibility = View.GONE
        }
    }

    override fun resetHotList(hotList: ArrayList<BannerDataBean.DataBean>?) {

        tv_hot_title?.visibility = View.VISIBLE
        // Replaces the hot adapter's data with the new list, which may be null.
        hotAdapter.setNewData(hotList)
    }

    override fun setBanner(bannerData: List<BannerDataBean.DataBean>?) {
        if (CollectionUtils.isNotEmpty(bannerData)) {
            search_banner?.visibility = View.VISIBLE
            try {
                // The as? cast gives null when bannerData is not an ArrayList, and then the image
                // list stays empty.
                val bannerList = bannerData as? ArrayList<BannerDataBean.DataBean>
                val banner = findViewById<View>(com.zendelia.funlife.kstq.R.id.search_banner) as Banner<String?, ImageAdapter>?
                val bannerImgList = ArrayList<String>()
                // The images are collected in the same order as bannerList, so a click position
                // maps back to the matching DataBean.
                bannerList?.forEach { bannerImgList.add(it.coverPic) }

                if (banner != null) {
                    banner.setAdapter(ImageAdapter(this, bannerImgList))
                    banner.indicator = CircleIndicator(banner.context)
                    // 第一种方案：禁止ViewPager2滑动冲突
                    banner.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
                    // 第二种方案：控制整体滑动事件分发
                    banner.setIntercept(false)
                    banner.setOnBannerListener { _, position ->
                        bannerJump(bannerList?.get(position))
                    }
                    // Started only after the adapter, indicator and click listener are set.
                    banner.start()
                }

            } catch (e: Exception) {
                // Setup errors are printed and swallowed, and the banner stays visible.
                e.printStackTrace()
            }
        } else {
            search_banner?.visibility = View.GONE
        }

    }


}
