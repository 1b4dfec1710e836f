/*
 * Explains that the item is for members only and points to the membership page. A type of "zero"
 * picks the zero-price image and texts; any other value gets the flash-sale image and texts.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogVipTipsBinding
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity

/**
 * 会员专享提示（type "zero"：0元购只对会员开放），滚动展示会员权益，继续去开通会员
 */
class VipTipsDialog(private val type: String) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.layout_dialog_vip_tips

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutDialogVipTipsBinding.bind(view)
        binding.ivType.setImageResource(if (type == "zero") R.mipmap.icon_detail_free else R.mipmap.icon_detail_spike)
        // The two lists differ only in their first line, and the marquee is given all three lines.
        binding.marqueeR.startWithList(
            if (type == "zero") listOf("0元购商品仅限会员购买", "会员下单全额返现", "会员专享更高返利")
            else listOf("会员专享秒杀商品", "会员下单全额返现", "会员专享更高返利")
        )
        binding.btnContinue.text = "开通会员"
        binding.btnContinue.setOnClickListener {
            startActivity(Intent(requireContext(), NonVipWebActivity::class.java))
            dismiss()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
