/*
 * Shows the flash-sale success rate and offers a video to raise it; after a video, the page passes
 * the gain and the new total through setRate.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogSpikeUpBinding
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

/**
 * 秒杀成功率：当前成功率与"看视频加速"；看完视频后 setRate 给出本次提升与总成功率
 * @param rate 当前成功率（%）
 */
class SpikeUpSuccessfulRateDialog(private val rate: Int, private val onAccelerate: () -> Unit) : BaseDialogFragment() {

    private var appointRate: Int? = null
    /**
     * Starts at the constructor's rate, so without setRate the dialog shows that rate along with
     * the prompt text.
     */
    private var totalAppointRate = rate

    /** Set before show(); appointRate is what the last video added, totalAppointRate the rate now. */
    fun setRate(appointRate: Int?, totalAppointRate: Int) {
        this.appointRate = appointRate
        this.totalAppointRate = totalAppointRate
    }

    override fun getLayoutResource(): Int = R.layout.dialog_spike_up

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogSpikeUpBinding.bind(view)
        val added = appointRate ?: 0
        // setRate(5, 45) reads "成功率提升了5%" and "当前成功率45%" with the bar at 45; a gain of null or 0
        // shows the prompt instead.
        binding.tvTempText.text = if (added > 0) String.format("成功率提升了%d%%", added) else "看视频可提升抢购成功率"
        binding.tvUpRate.text = String.format("当前成功率%d%%", totalAppointRate)
        binding.spvUp.progress = totalAppointRate
        binding.ivAccelerate.setOnClickListener {
            dismiss()
            onAccelerate()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
