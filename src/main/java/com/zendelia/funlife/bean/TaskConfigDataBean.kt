/*
 * The nested DataBean holds the visit duration and the record id, both defaulting to 0.
 */
package com.zendelia.funlife.bean

/**
 * 浏览类任务的配置
 */
class TaskConfigDataBean {
    class DataBean {
        /** 需浏览的秒数 */
        var visitTime: Int = 0
        var recordId: Int = 0
    }
}
