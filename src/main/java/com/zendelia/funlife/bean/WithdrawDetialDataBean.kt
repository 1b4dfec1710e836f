/*
 * Holds the withdrawal amount, fee, received sum and account as text, plus a nullable list of
 * process steps.
 */
package com.zendelia.funlife.bean

/**
 * 提现详情及进度
 */
class WithdrawDetialDataBean {
    var withdrawAmount: String? = null
    var serviceAmount: String? = null
    var receiveAmount: String? = null
    var accountNo: String? = null
    var statusMsg: String? = null
    var withdrawProcessList: List<WithdrawProcessListBean>? = null

    class WithdrawProcessListBean {
        var withdrawProcessDesc: String? = null
        var rejectDesc: String? = null
        /**
         * Nullable Long, so a step that has no date stays null.
         */
        var withdrawProcessDate: Long? = null
        /** 1 进行中，2 驳回，3 完成，4 未到达 */
        var withdrawStatus: Int? = null
    }
}
