/*
 * Supplies only the URL, the H5 base plus a hash route, and the title for the inherited web
 * screen.
 */
package com.zendelia.funlife.ui.activity.goods

import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.BaseWebActivity

/**
 * 返现规则（网页）：商品详情"返现规则"链接进入
 */
class RebateRuleActivity : BaseWebActivity() {

    override fun initUrl() {
        mUrl = UrlPath.BASEURL_H5 + "#/rebateRule"
        mTitle = "返现规则"
        setMyTitle(mTitle)
    }
}
