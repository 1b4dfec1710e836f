/*
 * One task with ids, text, reward text and a finish flag that defaults to false.
 */
package com.zendelia.funlife.bean

/**
 * 赚钱页任务
 */
class TaskItemDataBean {
    var id: Int = 0
    var ruleCode: Int = 0
    var title: String? = null
    var description: String? = null
    var reward: String? = null
    var finish: Boolean = false
}
