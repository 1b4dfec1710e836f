/*
 * Binds each task's title, description and reward, and turns its button into a disabled "已完成" once
 * the task is finished.
 */
package com.zendelia.funlife.adapter.task

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.TaskItemDataBean

/**
 * 赚金币任务：标题、说明、奖励；完成的任务按钮置灰显示“已完成”
 */
class TaskListAdapter : BaseQuickAdapter<TaskItemDataBean, BaseViewHolder>(R.layout.item_task) {
    override fun convert(helper: BaseViewHolder, item: TaskItemDataBean?) {
        // A null item counts as unfinished.
        val finished = item?.finish == true
        // tv_title and tv_content come from com.zendelia.funlife.kstq.R, while tv_reward comes
        // from the app's own R.
        helper.setText(com.zendelia.funlife.kstq.R.id.tv_title, item?.title)
            .setText(com.zendelia.funlife.kstq.R.id.tv_content, item?.description)
            .setText(R.id.tv_reward, item?.reward)
        helper.getView<TextView>(R.id.btn_do_task).apply {
            text = if (finished) "已完成" else "去完成"
            isEnabled = !finished
        }
    }
}
