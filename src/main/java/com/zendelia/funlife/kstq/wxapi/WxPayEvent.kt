package com.zendelia.funlife.kstq.wxapi

/** Result of a WeChat payment, posted on EventBus: type is the order's outTradeNo, result goes to the page's JS. */
class WxPayEvent(val type: String?, val result: String?)
