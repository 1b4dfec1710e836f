package com.zendelia.funlife.utils

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.TaskResultBean
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.web.WebContentActivity
import com.zendelia.funlife.ui.widget.dialog.TaskFinishDialog
import org.greenrobot.eventbus.EventBus

/**
 * Task reporting against the backend's task rules (rule ids 100-119: 101 clipboard search,
 * 104 web visit, 105 Taobao order, 106 VIP, 107 goods browse, 112 buy, 113 video, 114 equity ...).
 * Only a logged-in user does tasks; each task completes once, the server decides when.
 *
 * What a start brings: a visit task with a page opens it ([WebContentActivity] counts down and
 * checks); a visit task without one posts [TASK_BROWSE] with its [TaskConfigDataBean.DataBean]
 * (the equity tab counts down and checks); a task done at once is finished as a check.
 * A finished task shows [TaskFinishDialog] and posts [TASK_FINISHED] (mData: its rule id) and
 * 10015 (the user's balances changed). Refusals (already done, too early) are only logged.
 */
object DoTaskUtils {
    /** A browse task started; extraData: TaskConfigDataBean.DataBean. */
    const val TASK_BROWSE = 10038
    /** A task finished; mData: its rule id. */
    const val TASK_FINISHED = 10041
    private const val USER_CHANGED = 10015

    @JvmStatic
    fun requestStartTask(activity: Activity?, ruleId: Int, target: String?, recordId: Int) =
        request(activity, ruleId, target, recordId, true)

    @JvmStatic
    fun requestCheckTask(activity: Activity?, ruleId: Int, target: String?, recordId: Int) =
        request(activity, ruleId, target, recordId, false)

    private fun request(activity: Activity?, ruleId: Int, target: String?, recordId: Int, start: Boolean) {
        if (ConfigUtils.getUserToken(Utils.getApp()).isNullOrEmpty()) return
        val body = mapOf<String, Any?>("ruleId" to ruleId, "target" to target, "recordId" to recordId).getRequestBody()
        val api = RequestAgent.getRetrofit().create(UrlPath.Task::class.java)
        (if (start) api.startTask(body) else api.checkTask(body)).enqueue(object : MyCallBack<TaskResultBean>() {
            override fun onSuccess(data: TaskResultBean?) {
                if (data != null) handle(activity, data)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                LogUtils.e("task $ruleId ${if (start) "start" else "check"}: $code $message")
            }
        })
    }

    private fun handle(activity: Activity?, result: TaskResultBean) {
        when {
            result.finished -> finished(activity, result)
            !result.linkUrl.isNullOrEmpty() -> {
                val from = activity ?: return
                from.startActivity(Intent(from, WebContentActivity::class.java).apply {
                    putExtra("URL", result.linkUrl)
                    putExtra("Title", result.title ?: "")
                    putExtra("taskTarget", result.target ?: "")
                    putExtra("recordId", result.recordId)
                    putExtra("visitTime", result.visitTime)
                })
            }
            result.visitTime > 0 -> post(TASK_BROWSE, null, TaskConfigDataBean.DataBean().apply {
                visitTime = result.visitTime
                recordId = result.recordId
            })
        }
    }

    private fun finished(activity: Activity?, result: TaskResultBean) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            TaskFinishDialog(activity, result.title ?: "任务完成", result.content ?: "", 2000).show()
        }
        post(TASK_FINISHED, result.ruleId, null)
        post(USER_CHANGED, null, null)
    }

    private fun post(code: Int, data: Any?, extra: Any?) {
        val event = MessageEvent.getInstance()
        event.mCode = code
        event.mData = data
        event.extraData = extra
        EventBus.getDefault().post(event)
    }
}
