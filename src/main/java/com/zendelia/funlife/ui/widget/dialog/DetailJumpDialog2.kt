/*
 * Shows which store app the user is being sent to while the jump happens, picking the logo and the
 * name from source, and closes itself when the page stops.
 */
package com.zendelia.funlife.ui.widget.dialog

import android.os.Bundle
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.databinding.LayoutDialogDetailJump2Binding

/**
 * 前往店铺的过渡弹窗（source：0 淘宝、1 天猫、2 京东、3 拼多多）；离开本页（打开外部 App）时自行关闭
 */
class DetailJumpDialog2(private val source: Int) : BaseDialogFragment() {

    override fun getLayoutResource(): Int = R.layout.layout_dialog_detail_jump_2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutDialogDetailJump2Binding.bind(view)
        // Any other source leaves the layout's own logo and an empty name, so the text reads
        // "正在前往店铺".
        val (logo, shop) = when (source) {
            0 -> R.mipmap.tb_logo to "淘宝"
            1 -> R.mipmap.tm_logo to "天猫"
            2 -> R.mipmap.jd_logo to "京东"
            3 -> R.mipmap.pdd_logo to "拼多多"
            else -> 0 to ""
        }
        if (logo != 0) binding.ivLogoShop.setImageResource(logo)
        binding.ivGo.setImageResource(R.mipmap.spxq_tcjt)
        binding.tvJumpType.text = String.format("正在前往%s店铺", shop)
        binding.tvTips.text = "店铺内商品请从快省特权宝进入下单才能获得返利"
    }

    override fun onStop() {
        super.onStop()
        // By onStop the host may already have saved its state, so a plain dismiss could throw.
        dismissAllowingStateLoss()
    }
}
