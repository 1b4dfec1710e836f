/*
 * Shows each red packet as closed or open, and flips one packet once, at its next bind, after
 * showAnimation names its position.
 */
package com.zendelia.funlife.adapter.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.TaskPacketDialogDataBean

/**
 * 任务红包箱：未拆的红包显示“点击拆开”或距可拆的秒数，拆开的显示金豆数；showAnimation 让刚拆的那个翻一下
 */
class PacketDialogAdapter(private val activity: BaseActivity, data: List<TaskPacketDialogDataBean>?) :
    BaseQuickAdapter<TaskPacketDialogDataBean, BaseViewHolder>(R.layout.layout_packet_dialog_item, data?.toMutableList()) {

    /** The packet to turn over at its next bind, -1 for none. */
    private var animIndex = -1

    /**
     * Does not refresh the row; the caller must rebind it for the flip to run.
     */
    fun showAnimation(index: Int) {
        animIndex = index
    }

    override fun convert(helper: BaseViewHolder, item: TaskPacketDialogDataBean?) {
        // Only status 1 counts as opened; any other value, or a null item, shows the closed face.
        val open = item?.status == 1
        // A null countDown counts as 0: a value of 5 shows "5秒后可拆", and 0 or less shows the tap
        // prompt.
        val wait = item?.countDown ?: 0
        helper.setGone(R.id.layout_packet_closed, !open)
            .setGone(R.id.layout_packet_open, open)
            .setText(com.zendelia.funlife.kstq.R.id.tv_amount, "${item?.amount}金豆")
            .setText(R.id.tv_count_down, if (wait > 0) "${wait}秒后可拆" else "点击拆开")
            .setText(R.id.tv_state, "已拆开")
        if (helper.adapterPosition == animIndex) {
            // Cleared first so the flip runs once and later rebinds of that row do not repeat it.
            animIndex = -1
            // A finished flip leaves the view at 360°, so without this reset a second flip would
            // have nothing to animate.
            helper.itemView.rotationY = 0f
            helper.itemView.animate().rotationY(360f).setDuration(500).start()
        }
    }
}
