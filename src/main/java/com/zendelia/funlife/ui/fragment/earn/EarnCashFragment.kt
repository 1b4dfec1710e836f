/*
 * Builds the earn tab from one home request: the gold balance, the sign-in strip, the count of
 * packets left, the section titles and a pager of task pages, with recommended goods fetched
 * separately. Every refresh goes through load(), which is called on first show, on each onVisible,
 * on pull-to-refresh, on error retry, after a successful sign-in or opened packet, and on the two
 * EventBus codes. bind() then replaces sections and bumps generation, which makes the pager throw
 * away its old pages. The packet box times its countdowns locally from packetsAt, which is reset
 * whenever packet data arrives.
 */
package com.zendelia.funlife.ui.fragment.earn

import android.content.Intent
import android.os.SystemClock
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SignDayAdapter
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.adapter.task.PacketDialogAdapter
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.TaskPacketDialogDataBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.LayoutFragmentTaskNewBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.GoldDetailActivity
import com.zendelia.funlife.ui.contract.EarnHome
import com.zendelia.funlife.ui.contract.TaskSection
import com.zendelia.funlife.ui.presenter.answer
import com.zendelia.funlife.ui.widget.dialog.TaskPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TaskPacketInterceptDialog
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.ext.sendMessage
import com.zendelia.funlife.utils.ext.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 赚钱页（底部“赚钱”）：金豆、7日签到、任务红包箱、任务分区（每区一页 SubTaskFragment）、为你推荐。
 * 任务完成（DoTaskUtils 的 10041）或用户数据变动（10015）后重新加载。
 */
class EarnCashFragment : BaseFragment() {

    private val binding: LayoutFragmentTaskNewBinding by FragmentViewBinding(LayoutFragmentTaskNewBinding::class.java, this)
    /**
     * Created on first use and shared by the home, sign and packet calls.
     */
    private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.EarnTab::class.java) }
    private val signAdapter = SignDayAdapter()
    private val recommendAdapter = DetailRecomAdapter()
    private val titleAdapter = SectionTitleAdapter()
    /**
     * The pager's item count and createFragment both read this list, so it changes only inside
     * bind(), together with generation and notifyDataSetChanged.
     */
    private var sections: List<TaskSection> = emptyList()
    /**
     * Starts as true so that sign() does nothing until a home response has said today is not yet
     * signed.
     */
    private var signedToday = true

    /** Bumped with each new set of sections, so the pages are made again with the new tasks. */
    private var generation = 0L

    override fun getLayoutResId() = R.layout.layout_fragment_task_new

    override fun initStatusView() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.multiView.config(StatusViewBuilder.Builder().showErrorRetry(true).setOnErrorRetryClickListener { load() }.build())
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.rvSign.adapter = signAdapter
        binding.rvTaskTitle.adapter = titleAdapter
        binding.rvRecommend.adapter = recommendAdapter
        // Ids are derived from generation, so a new set of sections gives every page a new id and
        // the state adapter builds fresh SubTaskFragments instead of reusing stale ones.
        binding.vp2Task.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = sections.size
            override fun createFragment(position: Int): Fragment =
                SubTaskFragment(sections[position].list, sections[position].type, activity as? MainActivity)
            // For example, generation 3 at position 2 gives id 302. Positions are assumed to stay
            // below 100 so that the id still divides back into its generation.
            override fun getItemId(position: Int) = generation * 100 + position
            // After bind() moves generation to 4, id 302 gives 302 / 100 = 3, which is not 4, so
            // the old page is dropped. An id from the current generation whose position is past
            // the new list size is also rejected.
            override fun containsItem(itemId: Long) = itemId / 100 == generation && itemId % 100 < sections.size
        }
        // Only moves the pager; the page callback below then updates the highlight, so swipes and
        // taps share one path.
        titleAdapter.setOnItemClickListener { _, _, position -> binding.vp2Task.currentItem = position }
        binding.vp2Task.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                titleAdapter.selected = position
                // Redraws every title because both the old and the new highlighted rows change.
                titleAdapter.notifyDataSetChanged()
            }
        })
        // Only a tap on the highlighted day (selectPos, set in bindSign) triggers a sign-in; other
        // days ignore taps.
        signAdapter.setOnItemClickListener { _, view, position ->
            if (!AntiShakeUtils.isInvalidClick(view) && position == signAdapter.selectPos) sign()
        }
        // A second way to sign; bindSign shows this button only while today is unsigned.
        binding.ivDoubleSign.setOnClickListener { if (!AntiShakeUtils.isInvalidClick(it)) sign() }
        binding.layoutTop.setOnClickListener {
            if (!mActivity.shouldLoginFirst()) startActivity(Intent(mActivity, GoldDetailActivity::class.java))
        }
        binding.layoutRedPack.setOnClickListener { if (!AntiShakeUtils.isInvalidClick(it)) openPacketBox() }
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            if (!AntiShakeUtils.isInvalidClick(view)) JumpUtils.start(mActivity, adapter.getItem(position) as GoodsDataBean?)
        }
    }

    /**
     * Runs once: it shows the loader before the first home request and fetches the
     * recommendations, which later visits do not refresh.
     */
    override fun lazyLoadV2() {
        binding.multiView.showLoadingView()
        onVisible()
        loadRecommend()
    }

    override fun onVisible() {
        StatusBarUtil.setLightMode(mActivity)
        ClickRecordUtil.bottomGuideRecord(mActivity, "earnCash")
        // the red dot on the tab is for a visit here
        sendMessage(10027)
        load()
    }

    /**
     * The network call is asynchronous, and both branches end the pull-to-refresh spinner.
     */
    private fun load() {
        api.getHome().enqueue(answer<EarnHome>(mActivity, { _, _ ->
            binding.refreshLayout.finishRefresh()
            // The error view appears only while nothing has loaded yet, so a failed refresh keeps
            // the previous content on screen.
            if (sections.isEmpty()) binding.multiView.showErrorView()
        }) { home ->
            binding.refreshLayout.finishRefresh()
            binding.multiView.showContentView()
            // A null body still clears the loading view but keeps whatever was bound before.
            if (home != null) bind(home)
        })
    }

    private fun bind(home: EarnHome) {
        binding.tvGoldNub.text = home.gold.toString()
        binding.tvDescribeGold.text = "我的金豆 ≈ ${home.cash}元"
        bindSign(home.sign, home.signedToday)
        binding.tvChance.text = if (home.chance > 0) "今日还有${home.chance}个红包待拆" else "今日红包已拆完，明天再来"
        sections = home.sections.orEmpty()
        // generation is bumped before the pager is notified, so containsItem already rejects the
        // old ids when the adapter asks.
        generation++
        titleAdapter.setNewData(sections.map { it.title.orEmpty() })
        binding.vp2Task.adapter?.notifyDataSetChanged()
    }

    private fun bindSign(sign: GoldBeanAccountBean?, signed: Boolean) {
        signedToday = signed
        val days = sign?.sevenDaySignVos.orEmpty()
        val signedDays = days.count { it.haveSigned == 1 }
        // With 3 days signed: if today is signed, selectPos is 2, the last signed day; if not, it
        // is 3, the next slot, which is today's. With no days signed and signed true, it is -1,
        // which matches no row.
        signAdapter.selectPos = if (signed) signedDays - 1 else signedDays
        signAdapter.setNewData(days)
        binding.ivDoubleSign.isVisible = !signed
        binding.tvSignDesc.text = when {
            signed -> "已连续签到${signedDays}天，明天再来"
            // The slot for today, at index signedDays, picks the wording: type 0 means gold beans.
            // Any other type, or no such slot, gives the cash-packet wording.
            days.getOrNull(signedDays)?.type == 0 -> "今日签到可领${sign?.amount}金豆"
            else -> "今日签到可领${sign?.amount}元现金红包"
        }
    }

    private fun sign() {
        // Returns when today is already signed or when shouldLoginFirst reports true.
        if (signedToday || mActivity.shouldLoginFirst()) return
        api.sign().enqueue(answer<GoldBeanAccountBean>(mActivity, { _, msg -> showToast(msg) }) {
            showToast("签到成功")
            // Reloads the whole home after success, so the balance, strip and description come
            // from the server rather than being patched locally.
            load()
        })
    }

    /**
     * Only page 1 is requested. A null or empty result hides the whole recommendation block.
     */
    private fun loadRecommend() {
        RequestAgent.getRetrofit().create(UrlPath.Mine::class.java).getGuessLike(1)
            .enqueue(answer<List<GoodsDataBean>>(mActivity) {
                recommendAdapter.setNewData(it)
                binding.layoutRecommend.isVisible = !it.isNullOrEmpty()
            })
    }

    // ------------------------------------------------------------------ red-packet box

    private fun openPacketBox() {
        if (mActivity.shouldLoginFirst()) return
        api.getPackets().enqueue(answer<List<TaskPacketDialogDataBean>>(mActivity, { _, msg -> showToast(msg) }) { list ->
            packetsAt = SystemClock.elapsedRealtime()
            val dialog = TaskPacketDialog(mActivity, list.orEmpty())
            dialog.setOnPacketItemClickListener { adapter, _, position ->
                val packet = adapter.getItem(position) as TaskPacketDialogDataBean?
                when {
                    // A null item or status 1 is ignored; leavePacketBox treats status 0 as still
                    // available.
                    packet == null || packet.status == 1 -> Unit
                    // A positive waitLeft blocks opening. For example, countDown 30 with 12.5 s
                    // elapsed gives the message "18秒后才能拆开哦".
                    waitLeft(packet) > 0 -> showToast("${waitLeft(packet)}秒后才能拆开哦")
                    else -> api.openPacket(position).enqueue(answer<List<TaskPacketDialogDataBean>>(mActivity, { _, msg -> showToast(msg) }) {
                        packetsAt = SystemClock.elapsedRealtime()
                        dialog.openPacket(it.orEmpty(), position)
                        load()
                    })
                }
            }
            dialog.setOnCloseClickListener { _, adapter -> leavePacketBox(dialog, adapter) }
            dialog.show()
        })
    }

    /** When the box's packets came from the server: their countDown seconds run from then. */
    private var packetsAt = 0L

    /**
     * Uses elapsedRealtime, which is unaffected by wall-clock changes. Whole seconds are dropped
     * by integer division: for example, 30 − 12500 / 1000 = 30 − 12 = 18. The result is zero or
     * negative once the packet is ready.
     */
    private fun waitLeft(packet: TaskPacketDialogDataBean) = packet.countDown - (SystemClock.elapsedRealtime() - packetsAt) / 1000

    /** Leaving with a packet ready asks to stay; with one still counting down says when it opens. */
    private fun leavePacketBox(dialog: TaskPacketDialog, adapter: PacketDialogAdapter) {
        // The first status-0 packet decides the prompt; with none left, the box closes at once.
        val next = adapter.data.firstOrNull { it.status == 0 }
        if (next == null) {
            dialog.dismiss()
            return
        }
        // The prompt receives that packet's remaining seconds, which may be zero or negative when
        // it is already openable.
        TaskPacketInterceptDialog(mActivity, waitLeft(next)).apply {
            // Continue closes only the prompt, leaving the packet box open.
            setOnContinueClickListener { dismiss() }
            setOnLeaveClickListener {
                dismiss()
                // Leave closes both dialogs.
                dialog.dismiss()
            }
        }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: MessageEvent) {
        // Reloads after a finished task or code 10015, but only while the view exists, because
        // load() writes into the binding.
        if ((event.mCode == DoTaskUtils.TASK_FINISHED || event.mCode == 10015) && view != null) load()
    }

    override fun onDestroy() {
        // Pairs with the register call in initStatusView; the isRegistered guard there avoids a
        // double registration.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The titles of the task sections; the one shown is highlighted. */
    private class SectionTitleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_equity_title) {
        /**
         * Set from onPageSelected; convert compares it with each row's position.
         */
        var selected = 0

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.getView<TextView>(com.zendelia.funlife.kstq.R.id.tv_title).apply {
                text = item
                isSelected = helper.adapterPosition == selected
            }
        }
    }
}
