package com.zendelia.funlife.ui.activity.web

/**
 * The phone-bill SMS login dialog opened on its own (the home page's debug long-press): phone,
 * code and consent, logging in as the web pages' code login does.
 */
class VerifyCodeLoginPhoneBillDialog : WebOneKeyLoginPhoneBillDialog()
