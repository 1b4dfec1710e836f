/*
 * Shows one tappable image, either the flash-sale or the zero-price version depending on isSpike,
 * that opens the membership page and closes the dialog; the close icon only closes it.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.DialogUpgradeBinding
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity

/**
 * 升级会员弹窗；isSpike 为会员专享秒杀的文案图。点图去开通会员页
 */
class UpgradeVipDialog(private val isSpike: Boolean) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.dialog_upgrade_

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogUpgradeBinding.bind(view)
        binding.ivUpgrade.setImageResource(if (isSpike) R.mipmap.icon_detail_spike else R.mipmap.icon_detail_free)
        binding.ivUpgrade.setOnClickListener {
            // Both taps end in dismiss, so the dialog never stays open behind the membership page.
            startActivity(Intent(requireContext(), NonVipWebActivity::class.java))
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
