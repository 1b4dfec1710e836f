package com.zendelia.funlife.utils.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.ui.activity.EleMeActivity
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.GoldDetailActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.user.RevenueDetailActivity
import com.zendelia.funlife.ui.activity.login.LoginActivity
import com.zendelia.funlife.ui.activity.mall.BrandListActivity
import com.zendelia.funlife.ui.activity.mall.MallCategoryActivity
import com.zendelia.funlife.ui.activity.mall.MallGoodsListActivity
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.activity.user.SettingActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.user.WithdrawalRecordActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.activity.web.WebContentActivity

/**
 * The link-type router behind banners, popups and the web bridge. Link types:
 * 1 a native page named by linkUrl (NATIVE_PAGES), 2 a web page, 13 a JD ad landing page (shown as a
 * web page), 11 a WeChat mini-program (page path in linkUrl). Any other type with an http(s) link opens it as a web page; otherwise nothing happens.
 * Feature screens add their page names to NATIVE_PAGES and their link types to the when below.
 */
class OperationClickUtils {

    fun jumpToNextStep(linkType: Int?, title: String?, linkUrl: String?, goodsSource: Int) {
        val url = linkUrl?.trim().orEmpty()
        when (linkType) {
            1 -> NATIVE_PAGES[url]?.let { start(it(context())) }
            2, 13 -> jumpToWebContentActivity(title, url)
            11 -> openWxApp(null, url)
            else -> if (url.startsWith("http://") || url.startsWith("https://")) jumpToWebContentActivity(title, url)
        }
    }

    /** Opens url in the in-app web page under title; does nothing for an empty url. */
    fun jumpToWebContentActivity(title: String?, url: String?) {
        if (url.isNullOrBlank()) return
        val bundle = Bundle()
        bundle.putString("Title", title.orEmpty())
        bundle.putString("URL", url)
        start(Intent(context(), WebContentActivity::class.java).putExtras(bundle))
    }

    private fun context(): Context = ActivityUtils.getTopActivity() ?: Utils.getApp()

    private fun start(intent: Intent) {
        val context = context()
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /** Native pages reachable by link type 1, by the name the backend sends in linkUrl. */
        val NATIVE_PAGES: MutableMap<String, (Context) -> Intent> = mutableMapOf(
            "home" to { c -> MainActivity.tabIntent(c, MainActivity.TAB_HOME) },
            "privatePower" to { c -> MainActivity.tabIntent(c, MainActivity.TAB_EQUITY) },
            "mine" to { c -> MainActivity.tabIntent(c, MainActivity.TAB_MINE) },
            "setting" to { c -> Intent(c, SettingActivity::class.java) },
            "login" to { c -> Intent(c, LoginActivity::class.java) },
            "memberCenter" to { c -> Intent(c, NonVipWebActivity::class.java) },
            "search" to { c -> Intent(c, SearchActivity::class.java) },
            "mall" to { c -> MainActivity.tabIntent(c, MainActivity.TAB_MALL) },
            "mallCategory" to { c -> Intent(c, MallCategoryActivity::class.java) },
            "mallGoods" to { c -> Intent(c, MallGoodsListActivity::class.java) },
            "brand" to { c -> Intent(c, BrandListActivity::class.java) },
            "earnCash" to { c -> MainActivity.tabIntent(c, MainActivity.TAB_EARN_CASH) },
            "phoneBill" to { c -> MainActivity.tabIntent(c, MainActivity.TAB_PHONE_BILL) },
            "earnings0" to { c -> Intent(c, MyEarningsActivity::class.java).putExtra("earningType", 0) },
            "earnings1" to { c -> Intent(c, MyEarningsActivity::class.java).putExtra("earningType", 1) },
            "earnings2" to { c -> Intent(c, MyEarningsActivity::class.java).putExtra("earningType", 2) },
            "earnings3" to { c -> Intent(c, MyEarningsActivity::class.java).putExtra("earningType", 3) },
            "revenueDetail" to { c -> Intent(c, RevenueDetailActivity::class.java) },
            "goldDetail" to { c -> Intent(c, GoldDetailActivity::class.java) },
            "withdraw" to { c -> Intent(c, WithdrawalActivity2::class.java) },
            "withdrawRecord" to { c -> Intent(c, WithdrawalRecordActivity::class.java) },
            "eleme" to { c -> Intent(c, EleMeActivity::class.java) },
        )
    }
}
