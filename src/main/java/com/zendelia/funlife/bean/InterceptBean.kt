package com.zendelia.funlife.bean

/**
 * 首页悬浮窗；surPlusTime 大于 0 时改为 0元购悬浮窗及其倒计时（毫秒）
 */
class InterceptBean {
    var suspendedWindow: BannerDataBean.DataBean? = null
    var surPlusTime: Long? = null
}
