/*
 * One earnings line: a title, the amount as text and the creation time as a Long.
 */
package com.zendelia.funlife.bean

/**
 * 收益明细条目
 */
class EarningsDetailList {
    var title: String? = null
    var amount: String? = null
    var createTime: Long = 0
}
