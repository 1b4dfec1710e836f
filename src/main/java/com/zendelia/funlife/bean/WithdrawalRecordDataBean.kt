/*
 * One withdrawal record: approvalTime is a nullable Long, while createTime is kept as a string.
 */
package com.zendelia.funlife.bean

/**
 * 提现记录；status -1 为返利提现，其余为极速提现（0 审核中，1 完成，2 失败）
 */
class WithdrawalRecordDataBean {
    /**
     * Defaults to 0 when absent.
     */
    var id: Int = 0
    var status: Int? = null
    var withdrawAmount: String? = null
    var approvalTime: Long? = null
    var approvalProcess: String? = null
    var amount: String? = null
    var createTime: String? = null
    var statusMsg: String? = null
}
