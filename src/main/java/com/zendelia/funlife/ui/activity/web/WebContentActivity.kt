package com.zendelia.funlife.ui.activity.web

import com.zendelia.funlife.application.BaseApplication

/**
 * The in-app web page. Extras: "Title", "URL", and "showClipBoard" (false keeps the clipboard goods
 * search from popping up over this page, e.g. over the agreements); a browse task may add
 * "taskTarget", "recordId" and "visitTime" (seconds to stay before the task counts).
 */
class WebContentActivity : BaseWebActivity() {

    override fun initUrl() {
        mUrl = getBundleValueString("URL")
        mTitle = getBundleValueString("Title")
        taskTarget = getBundleValueString("taskTarget")
        recordId = getBundleValueInt("recordId", 0)
        visitTime = getBundleValueInt("visitTime", 0)
        BaseApplication.getInstance().setCanCheckClip(getBundleValueBoolean("showClipBoard", true))
        setMyTitle(mTitle)
    }

    override fun finish() {
        // Only this page kept the clipboard search away: the screen below may search again.
        BaseApplication.getInstance().setCanCheckClip(true)
        super.finish()
    }
}
