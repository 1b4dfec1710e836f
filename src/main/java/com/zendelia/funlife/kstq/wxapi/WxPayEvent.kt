package com.zendelia.funlife.kstq.wxapi

/** Result of a WeChat payment for the order outTradeNo, posted on EventBus; result goes to the page's JS. */
class WxPayEvent(val outTradeNo: String?, val result: String?)
