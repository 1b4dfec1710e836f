package com.zendelia.funlife.bean

/**
 * 任务红包箱里的一个红包
 */
class TaskPacketDialogDataBean {
    var amount: String? = null
    /** 0 未开，1 已开 */
    var status: Int = 0
    /** 距可开启的秒数 */
    var countDown: Long = 0
}
