/*
 * Tells the user a flash sale is sold out, over two pages: first the winners, then, when data has
 * a next session, that session's item to book. Both pages live in one layout and showPage switches
 * between them by visibility, so data is bound once in onViewCreated and paging only shows or
 * hides views. Booking and banner taps are handed to the callbacks; both close views just dismiss.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SpikeUserAdapter
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.databinding.DialogNoSpikeBinding
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 没抢到 / 已抢光：第一页是抢到的用户名单，第二页是下一场可预约的商品（立即预约交给 onAppoint），
 * 底部广告位点击交给 onBanner
 */
class SpikeNoDialog(
    private val data: GrabUserListDataBean,
    private val onAppoint: (ToAppointed?) -> Unit,
    private val onBanner: (BannerDataBean.DataBean?) -> Unit
) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_no_spike

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogNoSpikeBinding.bind(view)
        val winners = data.userSeckillRecordVos
        binding.tvSpikeUserTips.text = "很遗憾，本场秒杀已抢光"
        // The count is the size of the winners list, so an empty list reads "本场共0位用户抢购成功".
        binding.tvSpikeUserTips2.text = String.format("本场共%d位用户抢购成功", winners.size)
        binding.rvUserOne.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUserOne.adapter = SpikeUserAdapter(winners.toMutableList())
        binding.rvUserTwo.visibility = View.GONE
        binding.mvOne.startWithList(winners.map { String.format("恭喜%s抢购成功", it.userName) })

        val next = data.toAppointed
        // Without a next session, page two's fields stay as the layout has them and the next arrow
        // never shows, so that page cannot be reached.
        if (next != null) {
            binding.tvGoodsName.text = next.goodsTitle
            binding.tvSpikePrice.text = String.format("秒杀价¥%s", next.seckillPrice)
            // startTime goes to Date as epoch milliseconds and is printed in the device time zone,
            // as month and day followed by 24-hour time.
            binding.tvTime.text = String.format("%s开抢",
                SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(Date(next.startTime)))
            Glide.with(this).load(next.coverPic).into(binding.imgSpikeGoods)
            binding.mvTwo.startWithList(listOf("预约后开抢前3分钟提醒", "看视频可提升抢购成功率"))
            binding.tvBookNow.text = "立即预约"
            binding.tvBookNow.setOnClickListener {
                // Dismisses before onAppoint so the booking flow opens over a closed dialog.
                dismiss()
                onAppoint(next)
            }
        }
        // Page one lists the winners; page two, when there is a next session, offers to book it.
        showPage(binding, 1, next != null)
        binding.ivNext.setOnClickListener { showPage(binding, 2, next != null) }
        binding.ivPre.setOnClickListener { showPage(binding, 1, next != null) }

        val banners = data.banners.orEmpty()
        if (banners.isEmpty()) {
            binding.spikeBanner.visibility = View.GONE
        } else {
            binding.spikeBanner.setAdapter(ImageAdapter(requireContext(), banners.map { it.coverPic }))
                .setOnBannerListener { _, position -> onBanner(banners[position]) }
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvClose.setOnClickListener { dismiss() }
    }

    /**
     * Page 1 shows the first block and, when hasNext is true, the next arrow; page 2 shows the
     * second block and the back arrow. Any other page number hides all four views.
     */
    private fun showPage(binding: DialogNoSpikeBinding, page: Int, hasNext: Boolean) {
        binding.llOne.visibility = if (page == 1) View.VISIBLE else View.GONE
        binding.llTwo.visibility = if (page == 2) View.VISIBLE else View.GONE
        binding.ivNext.visibility = if (page == 1 && hasNext) View.VISIBLE else View.GONE
        binding.ivPre.visibility = if (page == 2) View.VISIBLE else View.GONE
    }
}
