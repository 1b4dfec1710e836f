/*
 * Supplies only the URL, the H5 base plus a hash route, and the title for the inherited web
 * screen.
 */
package com.zendelia.funlife.ui.activity.user

import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.BaseWebActivity

/**
 * 找回订单（网页）：没找到返利订单时，用户在这里提交订单号
 */
class FindOrderActivity : BaseWebActivity() {

    override fun initUrl() {
        mUrl = UrlPath.BASEURL_H5 + "#/findOrder"
        mTitle = "找回订单"
        setMyTitle(mTitle)
    }
}
