package com.zendelia.funlife.net

/**
 * The server's answer to a task start or check (UrlPath.Task): a browse task's record and
 * seconds, the page to visit, or, once the task is done, its reward text.
 */
class TaskResultBean {
    var ruleId: Int = 0
    var recordId: Int = 0
    /** Seconds to stay before the task can be checked; 0 for other tasks. */
    var visitTime: Int = 0
    /** What the task is about; a visit page counts down only with one. */
    var target: String? = null
    /** The page a visit task opens, if any. */
    var linkUrl: String? = null
    var title: String? = null
    /** True once the task is done (and rewarded). */
    var finished: Boolean = false
    /** What the user got, for the finish dialog. */
    var content: String? = null
}
