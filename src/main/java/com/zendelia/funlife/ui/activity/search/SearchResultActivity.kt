/*
 * search is the single entry point. It stores the keyword and marks whether the next page-1
 * request records it. It then writes the text into the box with settingText raised, selects the
 * mall's tab, and tells each attached SearchResultFragment that the keyword changed. It is called
 * from the launch extras, a typed search, a tapped suggestion and the sticky event. Suggestions
 * come from requestWords while the user types. A reply is dropped if the box text has changed by
 * the time it arrives.
 */
package com.zendelia.funlife.ui.activity.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SearchMatchAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivitySearchResultBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索结果：一个商城一页（淘宝、京东、拼多多），每页有排序栏和分页列表。Extras: mallId (the page shown,
 * default 1001), search (the keyword), isFromFuzzyDialog (copied text the user did not type: not kept in
 * the history). The bar on top searches again, with suggestions while typing; sticky EventBus 10017
 * (a Bundle of the same extras, from the clipboard search) searches again on this page.
 */
class SearchResultActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchResultBinding
    private val matchAdapter = SearchMatchAdapter()
    /**
     * Created on first use and shared by the suggestion requests.
     */
    private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.Search::class.java) }

    /** The keyword every page shows the goods of. */
    var keyword = ""
        private set
    /** Whether the next page-1 request records the keyword (once per typed search). */
    private var recordPending = false
    /**
     * This is true only while search writes into the box, so the text it sets does not trigger a
     * suggestion request.
     */
    private var settingText = false

    override fun getLayoutId() = R.layout.activity_search_result

    override fun initData() {
        binding = ActivitySearchResultBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        backActivity()
        // Keeps all three pages alive, so a keyword change reaches every page and not only the
        // neighbours of the current one.
        binding.viewPager.offscreenPageLimit = MALLS.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = MALLS.size
            override fun getItem(position: Int): Fragment = SearchResultFragment.newInstance(MALLS[position].first)
            override fun getPageTitle(position: Int) = MALLS[position].second
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.rvMatch.adapter = matchAdapter
        search(getBundleValueString("search"), getBundleValueInt("mallId", 1001),
            getBundleValueBoolean("isFromFuzzyDialog", false))
        // Registering delivers a pending sticky 10017 at once. That runs search again after the
        // extras search above, so the event's keyword is the one shown.
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        val bar = binding.search
        bar.btnSearch.setOnClickListener { searchTyped() }
        bar.edtSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        bar.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchTyped()
            // Returning false leaves the action to the default handling as well.
            false
        }
        bar.btnDelete.setOnClickListener { bar.edtSearch.setText(null) }
        bar.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim()
                bar.btnDelete.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
                // No suggestions are requested for empty text, for text equal to the current
                // keyword, or while search itself is setting the box.
                if (settingText || text.isEmpty() || text == keyword) {
                    binding.rvMatch.visibility = View.GONE
                } else {
                    requestWords(text)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        matchAdapter.setOnItemClickListener { adapter, _, position ->
            val word = adapter.getItem(position) as String
            // A tapped suggestion searches on the current tab's mall. It counts as typed, so it is
            // recorded.
            search(word, MALLS[binding.viewPager.currentItem].first, false)
        }
    }

    private fun searchTyped() {
        val text = binding.search.edtSearch.text.toString().trim()
        // Empty or all-space input only shows a toast. The keyword and the pages stay as they
        // were.
        if (text.isEmpty()) {
            ToastUtils.shortToast("请输入搜索内容")
            return
        }
        search(text, MALLS[binding.viewPager.currentItem].first, false)
    }

    /** Shows keyword's goods on every page, the page of mallId in front. */
    private fun search(keyword: String, mallId: Int, fromClipboard: Boolean) {
        // Stored trimmed. The pages read it through keyword when they request goods.
        this.keyword = keyword.trim()
        // Clipboard searches leave recordPending false. Typed searches set it, and the next
        // takeRecord consumes it.
        recordPending = !fromClipboard
        binding.rvMatch.visibility = View.GONE
        settingText = true
        binding.search.edtSearch.setText(this.keyword)
        // Moves the cursor to the end of the new text.
        binding.search.edtSearch.setSelection(binding.search.edtSearch.text.length)
        settingText = false
        // An unknown mallId gives -1, which becomes the first tab (淘宝).
        binding.viewPager.currentItem = MALLS.indexOfFirst { it.first == mallId }.coerceAtLeast(0)
        // keywordChanged reloads only pages that have been shown or are resumed. The others load
        // when first resumed.
        supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().forEach { it.keywordChanged() }
    }

    /** True once per typed search: that page's first request has the server keep the keyword. */
    fun takeRecord(): Boolean = recordPending.also { recordPending = false }

    private fun requestWords(text: String) {
        api.getWords(text).enqueue(object : MyCallBack<List<String>>() {
            override fun onSuccess(data: List<String>?) {
                // A late reply for older text is dropped. If the user types "ab" and then "abc",
                // an answer for "ab" that arrives afterwards is ignored.
                if (isFinishing || binding.search.edtSearch.text.toString().trim() != text) return
                binding.rvMatch.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                matchAdapter.strSearch = text
                matchAdapter.setNewData(data ?: ArrayList())
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                if (!isFinishing) binding.rvMatch.visibility = View.GONE
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessage(event: MessageEvent) {
        // Other codes are left untouched. Only 10017 is removed from the sticky store, so it is
        // not delivered again on a later registration.
        if (event.mCode != 10017) return
        EventBus.getDefault().removeStickyEvent(event)
        // A payload that is not a Bundle is ignored, but the event has already been removed.
        val bundle = event.mData as? Bundle ?: return
        search(bundle.getString("search", ""), bundle.getInt("mallId", 1001),
            bundle.getBoolean("isFromFuzzyDialog", false))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /** The malls by their search ids (as SearchFuzzyDialog's buttons: 1001 Taobao, 1002 JD, 1003 PDD). */
        val MALLS = listOf(1001 to "淘宝", 1002 to "京东", 1003 to "拼多多")
    }
}
