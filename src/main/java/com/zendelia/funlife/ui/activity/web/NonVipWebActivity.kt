package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ConfigUtils

/**
 * The member centre, where a non-member buys the VIP card. Extra "linkUrl" opens another page of it
 * (e.g. URL_MEMBER_CENTER?scenes=3); without it the member centre itself.
 */
class NonVipWebActivity : BaseWebActivity() {

    override fun initUrl() {
        mUrl = getBundleValueString("linkUrl").ifEmpty { UrlPath.URL_MEMBER_CENTER }
        mTitle = "会员中心"
        setMyTitle(mTitle)
    }

    /**
     * The card is bought (event 10018, posted on the main thread after the page's showVipEquity or
     * upgradeSuccess): back to the member centre, loaded again so it gets the new level in its
     * parameters and shows the member's equity.
     */
    override fun eventCodeUpgradeSucceed() {
        webView.loadUrl(ConfigUtils.checkUrl(mContext, UrlPath.URL_MEMBER_CENTER))
    }
}
