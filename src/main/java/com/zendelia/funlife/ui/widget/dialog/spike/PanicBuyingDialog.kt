/*
 * Holds the screen during a flash-sale purchase, showing the current rate and how many people are
 * buying; only its close icon closes it.
 */
package com.zendelia.funlife.ui.widget.dialog.spike

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogSpikingBinding
import com.zendelia.funlife.ui.widget.dialog.BaseDialogFragment

/**
 * 抢购中：展示当前成功率，抢购结果回来前不能点外面关闭
 * @param rate 当前成功率（%）
 * @param count 同时在抢的人数，0 不显示
 */
class PanicBuyingDialog(private val rate: Int, private val count: Int) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_spiking

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks both the back key and outside taps, so the close icon is the only way out for the
        // user.
        isCancelable = false
        val binding = DialogSpikingBinding.bind(view)
        binding.tvTempText.text = "正在抢购中，请稍候…"
        binding.tvUpRate.text = String.format("当前成功率%d%%", rate)
        binding.spvSpiking.progress = rate
        binding.tvSpikingNub.visibility = if (count > 0) View.VISIBLE else View.GONE
        // The text is filled even when hidden; a count of 12 reads "12人正在抢购".
        binding.tvSpikingNub.text = String.format("%d人正在抢购", count)
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
