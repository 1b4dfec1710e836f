/*
 * Holds today's gold-bean amount as text and a nullable list of daily sign-in entries, one per
 * day.
 */
package com.zendelia.funlife.bean

/**
 * 签到：今日可得金豆与七日签到
 */
class GoldBeanAccountBean {
    var amount: String? = null
    var sevenDaySignVos: List<SevenDaySignVos>? = null

    class SevenDaySignVos {
        var amount: String? = null
        /** 0 金豆，其余红包 */
        var type: Int? = null
        /** 1 已签 */
        var haveSigned: Int? = null
        /** 第几天 */
        var signLevel: Int? = null
    }
}
