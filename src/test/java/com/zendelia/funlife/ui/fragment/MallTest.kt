/*
 * Covers the mall tab in MainActivity and the screens it leads to: per-platform goods lists, a
 * tabbed goods list with an all-categories popup, the category page, and the brand sale reached
 * from a web page's JavaScript bridge. Pagers keep several pages alive at once, so lists are found
 * through shownList, which takes the single resumed fragment of a type. names then reads goods
 * names from that list's attached rows. Each screen started by an intent is rebuilt from the
 * shadow's next started intent and opened through the server rule. This lets each hop's intent be
 * checked before the next screen is driven.
 */
package com.zendelia.funlife.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.testing.ServerRule
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity
import com.zendelia.funlife.ui.activity.mall.BrandListActivity
import com.zendelia.funlife.ui.activity.mall.MallCategoryActivity
import com.zendelia.funlife.ui.activity.mall.MallGoodsListActivity
import com.zendelia.funlife.ui.activity.web.BaseWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.fragment.mall.BrandGoodsFragment
import com.zendelia.funlife.ui.fragment.mall.MallGoodsListFragment
import com.zendelia.funlife.ui.fragment.mall.MallTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The mall tab's lists, the goods list's all-categories popup and the brand sale. */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    @get:Rule
    val server = ServerRule()

    /** The list of the page on screen (the resumed one) among these fragments. */
    private inline fun <reified F : Fragment> List<Fragment>.shownList(id: Int): RecyclerView? =
        filterIsInstance<F>().firstOrNull { it.isResumed }?.view?.findViewById(id)

    /**
     * Rows without a name view are skipped, and a null list gives an empty list, so waits can poll
     * before any list exists.
     */
    private fun RecyclerView?.names(): List<String> = this?.let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_goods_name)?.text?.toString() }
    }.orEmpty()

    /**
     * The controller parameter lets a test keep the controller for recreate. The list is returned
     * as a lambda because the resumed page changes as mall types are picked, so each call has to
     * look it up again.
     */
    private fun mallTab(screen: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): Pair<MainActivity, () -> RecyclerView?> {
        val a = server.open(screen)
        a.findViewById<View>(R.id.ll_mall).performClick()
        // The mall fragment is found by a tag built from TAB_MALL. Its view exists only after the
        // click's transaction has run, hence the wait before the non-null lookup.
        server.waitForFrames { a.supportFragmentManager.findFragmentByTag("tab${MainActivity.TAB_MALL}")?.view != null }
        val mall = a.supportFragmentManager.findFragmentByTag("tab${MainActivity.TAB_MALL}")!!
        // The mall fragment's child fragments are the per-type pages; only the resumed one is
        // read.
        return a to { mall.childFragmentManager.fragments.shownList<MallTypeFragment>(R.id.rv_mall) }
    }

    @Test
    fun aRecreatedScreenShowsOnlyTheMallPage() {
        val screen = Robolectric.buildActivity(MainActivity::class.java)
        mallTab(screen)
        screen.recreate() // as after a rotation
        val a = screen.get()
        server.waitForFrames { true }
        assertEquals(listOf("tab${MainActivity.TAB_MALL}"), a.supportFragmentManager.fragments.filter { it.tag?.startsWith("tab") == true && !it.isHidden }.map { it.tag })
        assertTrue(a.findViewById<View>(R.id.ll_mall).isSelected)
    }

    /** The mall tab's 拼多多 page, then "进入商城": its goods list. */
    private fun pddMall(): MallGoodsListActivity {
        val (main, _) = mallTab()
        // Picking the third mall type and tapping the mall-type button starts
        // MallGoodsListActivity. Its recorded intent is replayed to open that screen.
        main.findViewById<RecyclerView>(R.id.rv_mall_type).getChildAt(2).performClick()
        main.findViewById<View>(R.id.btn_mall_type).performClick()
        return server.open(Robolectric.buildActivity(MallGoodsListActivity::class.java, shadowOf(main).nextStartedActivity))
    }

    @Test
    fun mallTabListsEachMallsGoodsAndACardOpensItsDetail() {
        val (a, list) = mallTab()
        server.waitForFrames { list().names().isNotEmpty() }
        assertEquals("纯棉短袖T恤男夏季宽松圆领上衣", list().names().first())

        // The list lambda now finds the second type's page. The wait checks its first name, and
        // every name shown must belong to that type's three goods.
        a.findViewById<RecyclerView>(R.id.rv_mall_type).getChildAt(1).performClick() // 京东
        server.waitForFrames { list().names().firstOrNull() == "京东京造电动牙刷声波成人款" }
        assertTrue(list().names().all { it in setOf("京东京造电动牙刷声波成人款", "小米充电宝20000毫安快充", "金龙鱼大米东北长粒香5kg") })

        list()!!.getChildAt(0).performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, detail.component?.className)
        // The whole GoodsDataBean travels as a serializable extra, and its itemId identifies the
        // good that was tapped.
        assertEquals("100012340007", (detail.getSerializableExtra("goodsBean") as GoodsDataBean).itemId)

        // 拼多多 is two pages away, so the pager drops 淘宝's view; back on 淘宝 its goods show again
        a.findViewById<RecyclerView>(R.id.rv_mall_type).getChildAt(2).performClick()
        // The wait shows that the first type's page was rebuilt with its goods, not left empty,
        // after the pager dropped its view.
        server.waitForFrames { list().names().isNotEmpty() }
        a.findViewById<RecyclerView>(R.id.rv_mall_type).getChildAt(0).performClick()
        server.waitForFrames { list().names().firstOrNull() == "纯棉短袖T恤男夏季宽松圆领上衣" }
    }

    @Test
    fun allCategoriesPopupPicksASubCategoryAndASecondTapShowsAllAgain() {
        val a = pddMall()
        // Each tab of the goods list is a MallGoodsListFragment, and the resumed one belongs to
        // the selected tab.
        val page = { a.supportFragmentManager.fragments.filterIsInstance<MallGoodsListFragment>().firstOrNull { it.isResumed }?.view }
        val list = { page()?.findViewById<RecyclerView>(R.id.rv_mall_goods) }
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        // Four tabs plus a resumed page mean both the category names and the first page have
        // loaded.
        server.waitForFrames { tabs.tabCount == 4 && page() != null }
        assertEquals("拼多多商城", a.findViewById<TextView>(R.id.tv_title).text.toString())

        a.findViewById<View>(R.id.ll_category).performClick()
        // The popup is read from the application shadow's latest PopupWindow, because its content
        // is not in the activity's view tree.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val grid = popup.contentView.findViewById<RecyclerView>(R.id.rv_all_categories)
        server.waitForFrames { grid.childCount == 8 }
        grid.getChildAt(6).performClick() // 厨具, under 家居
        // Picking an entry closes the popup at once, before its goods are fetched.
        assertFalse(popup.isShowing)
        // A sub-category pick selects its parent category's tab and narrows that page to the
        // single good under the sub-category.
        server.waitForFrames { tabs.getTabAt(tabs.selectedTabPosition)!!.text == "家居" && list().names() == listOf("不粘锅炒锅家用麦饭石平底锅") }

        // in the page's own row, a second tap on the picked sub-category shows the whole category
        page()!!.findViewById<RecyclerView>(R.id.rv_sub_category).getChildAt(0).performClick()
        // The two goods are compared as a set, so the order in which the full category lists them
        // does not matter.
        server.waitForFrames { list().names().toSet() == setOf("不粘锅炒锅家用麦饭石平底锅", "加厚抽纸整箱30包家用实惠装") }
    }

    @Test
    fun theCategoryPageOpensTheGoodsListOnASubCategory() {
        val goodsList = pddMall()
        goodsList.findViewById<View>(R.id.btn_type).performClick()
        val page = server.open(Robolectric.buildActivity(MallCategoryActivity::class.java, shadowOf(goodsList).nextStartedActivity))
        val titles = page.findViewById<RecyclerView>(R.id.rv_mall_title)
        // The category page lists four top categories. Picking the fourth shows its two
        // sub-categories, and picking the first of those starts the goods list.
        server.waitForFrames { titles.childCount == 4 }
        titles.getChildAt(3).performClick() // 家居
        val children = page.findViewById<RecyclerView>(R.id.rv_mall_category)
        server.waitForFrames { children.childCount == 2 }
        children.getChildAt(0).performClick() // 厨具

        // The goods list opened this way starts on the picked category's tab with the sub-category
        // filter already applied. It shows the same single good as the popup route does.
        val a = server.open(Robolectric.buildActivity(MallGoodsListActivity::class.java, shadowOf(page).nextStartedActivity))
        val list = { a.supportFragmentManager.fragments.shownList<MallGoodsListFragment>(R.id.rv_mall_goods) }
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        server.waitForFrames { tabs.tabCount == 4 && list().names().isNotEmpty() }
        assertEquals("拼多多商城", a.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("家居", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        assertEquals(listOf("不粘锅炒锅家用麦饭石平底锅"), list().names())
    }

    @Test
    fun brandSaleFromAWebPageShowsEachPlatformsCards() {
        server.login("13500003131")
        // WebContentActivity reads a title and a URL from these extras; the URL is an H5 route
        // under UrlPath's base.
        val page = server.open(Robolectric.buildActivity(WebContentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebContentActivity::class.java)
                .putExtra("Title", "活动").putExtra("URL", UrlPath.BASEURL_H5 + "#/activity/summer")))
        // The interface registered under the name "android" is taken from the WebView shadow and
        // called directly, as page script would call it.
        val js = shadowOf(page.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android") as BaseWebActivity.JsIntegration
        js.internalLinkJump(1, "brand", 0)
        server.waitForFrames { true }
        // internalLinkJump with these arguments starts BrandListActivity, whose intent is then
        // replayed to open it.
        val a = server.open(Robolectric.buildActivity(BrandListActivity::class.java, shadowOf(page).nextStartedActivity))
        val list = { a.supportFragmentManager.fragments.shownList<BrandGoodsFragment>(R.id.recyclerView) }
        server.waitForFrames { list().names().isNotEmpty() }
        // best sellers first; the card shows the coupon and the rebate where there are ones
        val card = list()!!.getChildAt(0)
        fun text(id: Int) = card.findViewById<TextView>(id).text.toString()
        assertEquals("家用大容量保温杯316不锈钢", text(R.id.tv_goods_name))
        assertEquals("淘宝价", text(R.id.title_original_price))
        // The original price keeps its currency sign, and the price field shows 0.0 for this card.
        assertEquals("¥39.9", text(R.id.tv_original_price))
        assertEquals("5元券", text(R.id.tv_coupon))
        assertEquals("0.0", text(R.id.tv_price)) // the new users' free goods
        assertEquals("最高返3.5", text(R.id.tv_rebate))

        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(2)!!.select() // 京东: no coupons there
        // Selecting the third tab swaps the resumed BrandGoodsFragment, and the wait checks that
        // platform's first good.
        server.waitForFrames { list().names().firstOrNull() == "金龙鱼大米东北长粒香5kg" }
        val jd = list()!!.getChildAt(0)
        assertEquals("京东价", jd.findViewById<TextView>(R.id.title_original_price).text.toString())
        // On a card without a coupon the coupon view is not shown; isShown is also false if its
        // container is hidden.
        assertFalse(jd.findViewById<View>(R.id.tv_coupon).isShown)
    }
}
