/*
 * Exercises search against the ServerRule server: history and its clearing, price sorting on the
 * results page, an empty query, and the clipboard search that opens SearchDialog or
 * SearchFuzzyDialog. titles finds the results fragment for one mall tab and polls until its
 * GoodsListAdapter has data, so every assertion reads loaded goods. copyAndResume sets up the
 * consent state and the clipboard, then resumes a new screen, which triggers the clipboard check.
 */
package com.zendelia.funlife.ui.activity.search

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.GoodsListAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.widget.dialog.SearchDialog
import com.zendelia.funlife.ui.widget.dialog.SearchFuzzyDialog
import com.zendelia.funlife.utils.DialogManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The search page, its results with the sort bar, and the clipboard goods search. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule
    val server = ServerRule()

    /** The titles on the results page of a mall (its tab position), once it shows goods. */
    private fun SearchResultActivity.titles(tab: Int): List<String?> {
        // Assigned inside the poll, so the adapter that satisfied the wait is the one read
        // afterwards.
        var adapter: GoodsListAdapter? = null
        server.waitFor {
            // Matches a fragment by its mallId argument against MALLS[tab].first, so the tab index
            // picks the mall.
            adapter = supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
                .firstOrNull { it.requireArguments().getInt("mallId") == SearchResultActivity.MALLS[tab].first }
                ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? GoodsListAdapter
            // Keeps polling while the fragment, its list or its data is missing.
            adapter?.data?.isNotEmpty() == true
        }
        return adapter!!.data.map { it.goodsTitle }
    }

    @Test
    fun searchShowsMatchingGoodsAndKeepsHistoryUntilCleared() {
        server.login("13800138000")
        val searchPage = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val search = searchPage.get()
        search.findViewById<EditText>(R.id.edt_search).setText("保温杯")
        search.findViewById<View>(R.id.btn_search).performClick()
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, intent.component?.className)

        val results = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup()
        // The single catalogue product matching the query on tab 0.
        assertEquals(listOf("家用大容量保温杯316不锈钢"), results.get().titles(0))
        results.pause().stop().destroy()

        searchPage.pause().resume() // back on the search page: the history again
        val history = search.findViewById<RecyclerView>(R.id.rv_history)
        server.waitFor { history.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.layout_history).visibility)

        search.findViewById<View>(R.id.btn_clean_history).performClick()
        // Clearing empties the adapter at once.
        assertEquals(0, history.adapter?.itemCount)
        assertEquals(View.GONE, search.findViewById<View>(R.id.layout_history).visibility)
        val api = RequestAgent.getRetrofit().create(UrlPath.Search::class.java)
        // Asks the server directly through the app's Retrofit, so the clear must have reached the
        // server and not just the list; polled because that delete is asynchronous.
        server.waitFor { api.getHistory().execute().body()?.data?.isEmpty() == true }
    }

    @Test
    fun sortingByPriceReordersTheResults() {
        // Opened directly with mallId 1002, the mall titles reads as tab 1 below.
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java)
            .putExtra("mallId", 1002).putExtra("search", "旗舰店")
        val controller = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup()
        val results = controller.get()
        val catalogueOrder = listOf("京东京造电动牙刷声波成人款", "小米充电宝20000毫安快充", "金龙鱼大米东北长粒香5kg")
        // The order before any sort, as the catalogue returns it.
        assertEquals(catalogueOrder, results.titles(1))

        // The resumed fragment's sort bar is the one acting on the shown tab.
        val page = results.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().first { it.isResumed }
        val price = page.requireView().findViewById<View>(R.id.sort_title).findViewById<View>(R.id.tv_price)
        price.performClick() // first tap: dearest first
        // Each sort is a new request, so the new order is awaited before the full list is
        // compared.
        server.waitFor { results.titles(1).first() == "小米充电宝20000毫安快充" }
        assertEquals(listOf("小米充电宝20000毫安快充", "京东京造电动牙刷声波成人款", "金龙鱼大米东北长粒香5kg"), results.titles(1))
        price.performClick() // second tap: cheapest first
        server.waitFor { results.titles(1).first() == "金龙鱼大米东北长粒香5kg" }
        assertEquals(listOf("金龙鱼大米东北长粒香5kg", "京东京造电动牙刷声波成人款", "小米充电宝20000毫安快充"), results.titles(1))

        // the clipboard search finding this page on top: it searches again, on the mall asked for
        val again = Bundle().apply { putInt("mallId", 1003); putString("search", "家用"); putBoolean("isFromFuzzyDialog", true) }
        // Posted sticky to the results page, which is already registered, and asserted right away,
        // so delivery must happen during the post.
        EventBus.getDefault().postSticky(MessageEvent.getInstance().apply { mCode = 10017; mData = again })
        assertEquals("家用", results.findViewById<EditText>(R.id.edt_search).text.toString())
        // Mall 1003 is read as tab 2: the search ran again for the new mall and word.
        assertEquals(listOf("加厚抽纸整箱30包家用实惠装", "不粘锅炒锅家用麦饭石平底锅"), results.titles(2))
        controller.pause().stop().destroy() // leaves EventBus
    }

    @Test
    fun anEmptySearchIsRefused() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // A query of spaces only counts as empty.
        search.findViewById<EditText>(R.id.edt_search).setText("   ")
        search.findViewById<View>(R.id.btn_search).performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        // Nothing was started, so no results page opened.
        assertNull(shadowOf(search).nextStartedActivity)
    }

    /** Copies text, then resumes a screen with the clipboard search on, as after consent. */
    private fun copyAndResume(text: String): Activity {
        // Runs the consent-gated setup and lets DialogManager show dialogs; the clipboard dialogs
        // need both.
        BaseApplication.getInstance().initAfterConsent()
        DialogManager.getInstance().setCanShowDialog(true)
        val app = RuntimeEnvironment.getApplication()
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
        // A fresh activity reaching resume is what prompts the clipboard check.
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun copiedProductTitleOpensSearchDialog() {
        copyAndResume("好物推荐：三只松鼠每日坚果混合果仁750g 快来抢")
        server.waitFor { (ShadowDialog.getLatestDialog() as? SearchDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as SearchDialog
        // The dialog shows only the product title taken from the copied text, without the
        // surrounding words.
        assertEquals("三只松鼠每日坚果混合果仁750g", dialog.findViewById<TextView>(R.id.tv_goods_name).text.toString())
    }

    @Test
    fun copiedTextMatchingNothingOpensFuzzyDialog() {
        val screen = copyAndResume("周末一起去爬山吧")
        // Text that matches no product falls back to the fuzzy dialog.
        server.waitFor { (ShadowDialog.getLatestDialog() as? SearchFuzzyDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as SearchFuzzyDialog
        assertEquals("周末一起去爬山吧", dialog.findViewById<TextView>(R.id.tv_search_content).text.toString())
        // Picks the JD search in the fuzzy dialog.
        dialog.findViewById<View>(R.id.tv_search_jd).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, intent.component?.className)
        // The JD button asks for mall 1002 and passes the copied text unchanged as the query.
        assertEquals(1002, intent.getIntExtra("mallId", 0))
        assertEquals("周末一起去爬山吧", intent.getStringExtra("search"))
    }
}
