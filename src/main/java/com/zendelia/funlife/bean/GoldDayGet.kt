/*
 * One gold-bean record whose fields are all nullable, including the time and type.
 */
package com.zendelia.funlife.bean

/**
 * 金豆明细条目
 */
class GoldDayGet {
    var createTime: Long? = null
    var title: String? = null
    /** 0 收入，其余支出 */
    var type: Int? = null
    var goldBean: String? = null
}
