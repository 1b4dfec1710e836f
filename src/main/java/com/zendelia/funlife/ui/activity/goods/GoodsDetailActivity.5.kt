package com.zendelia.funlife.ui.activity.goods

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private var goodsBean: GoodsDataBean? = null
    private var layoutQuan: LinearLayout? = null
    private var layoutRebateActive: LinearLayout? = null
    private var layoutRebateQuan: LinearLayout? = null
    private var layoutRebateWithNoQuan: LinearLayout? = null
    private var goodsSouse: String? = null

    // Fills in the rebate, coupon and open-VIP views of the goods detail page.
    private fun setRebateInfo() {
        // A null goodsBean also makes this check true, because null is not equal to 0, so the
        // activity layout is used whenever the bean is missing.
        if (goodsBean?.activityFlag != 0) {
            // The stub root is fetched only on the first call and reused on later calls.
            if (layoutRebateActive == null) {
                layoutRebateActive = binding.stubRebateActive.root
            }
            layoutRebateActive?.visibility = View.VISIBLE
            val ivActive = layoutRebateActive?.findViewById<ImageView>(R.id.iv_active)
            val tvTitlePay = layoutRebateActive?.findViewById<TextView>(R.id.tv_title_pay)
            val tvPayFirst = layoutRebateActive?.findViewById<TextView>(R.id.tv_pay_first)
            val tvTitleRebate = layoutRebateActive?.findViewById<TextView>(R.id.tv_title_rebate)
            val tvRebateFirst = layoutRebateActive?.findViewById<TextView>(R.id.tv_rebate_first)
            layoutQuan = layoutRebateActive?.findViewById(R.id.layout_quan)
            val tvQuan = layoutRebateActive?.findViewById<TextView>(R.id.tv_quan)
            val tvLimitQuan = layoutRebateActive?.findViewById<TextView>(R.id.tv_limit_quan)
            // The elvis operator binds tighter than !=, so a missing amount counts as 0 and the
            // coupon row is hidden.
            if (goodsBean?.couponInfo != null && goodsBean?.couponInfo?.amount ?: 0 != 0) {
                layoutQuan?.visibility = View.VISIBLE
                tvQuan?.text = String.format("¥%s", goodsBean?.couponInfo?.amount)
                tvLimitQuan?.text = goodsBean?.couponInfo?.couponExpireMsg
            } else {
                layoutQuan?.visibility = View.GONE
            }

            if (isSpikeGoods()) {
                ivActive?.setImageResource(R.mipmap.icon_detail_spike)
                tvTitlePay?.visibility = View.GONE
                tvPayFirst?.visibility = View.GONE
                tvTitleRebate?.text = "秒杀返利"
                // Logged-in users whose VIP level is not 2 see the normal rebate. Everyone else,
                // or a user with no normalPrice, sees the VIP rebate. If both prices are null, the
                // previous text is kept.
                if (isLogged() && ConfigUtils.getVipLevel(mContext) != 2 && goodsBean?.normalPrice != null) {
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.normalPrice?.rebatePrice)
                } else if (goodsBean?.vipPrice != null) {
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }
                if (shouldUpgradeForSpike()) {
                    // When WelcomeActivity.bSide is set, the open-VIP button is always hidden.
                    binding.btnOpenVip.visibility = if (WelcomeActivity.bSide) View.GONE else View.VISIBLE
                } else {
                    binding.btnOpenVip.visibility = View.GONE
                }
            } else {
                ivActive?.setImageResource(R.mipmap.icon_detail_free)
                tvTitlePay?.visibility = View.VISIBLE
                tvTitlePay?.text = "新人领券支付"
                tvTitleRebate?.text = "快省特权宝返"
                // Without vipPrice, the pay and rebate texts keep whatever they showed before.
                if (goodsBean?.vipPrice != null) {
                    tvPayFirst?.visibility = View.VISIBLE
                    tvPayFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.payPrice)
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }
                binding.btnOpenVip.visibility = View.GONE
            }
        } else {
            // The rebate shown depends on VIP status: normal price for non-VIP users, VIP price
            // otherwise.
            val rebatePrice = if (isNotVip()) {
                goodsBean?.normalPrice?.rebatePrice
            } else {
                goodsBean?.vipPrice?.rebatePrice
            }
            if (goodsBean?.couponInfo != null && goodsBean?.couponInfo?.amount ?: 0 != 0) {
                if (layoutRebateQuan == null) {
                    layoutRebateQuan = binding.stubRebateQuan.root
                }
                layoutRebateQuan?.visibility = View.VISIBLE
                val tvRebate = layoutRebateQuan?.findViewById<TextView>(R.id.tv_rebate_1)
                val tvQuan = layoutRebateQuan?.findViewById<TextView>(R.id.tv_quan_1)
                val tvLimitQuan = layoutRebateQuan?.findViewById<TextView>(R.id.tv_limit_quan_1)
                // This local shadows the layoutQuan field, which refers to the activity layout's
                // coupon row.
                val layoutQuan = layoutRebateQuan?.findViewById<LinearLayout>(R.id.layout_quan)
                // Each call replaces the previous listener, so the button never holds more than
                // one.
                layoutRebateQuan?.findViewById<View>(R.id.btn_buy_with_quan)?.setOnClickListener {
                    // The click is recorded before the login and tips checks, so it is counted
                    // even when the purchase is stopped.
                    ClickRecordUtil.goodsDetailRecord(
                        mContext, "collectCouponsShop", goodsSouse
                    )
                    if (shouldLoginFirst()) {
                        return@setOnClickListener
                    }
                    if (showShowBuyTips()) {
                        return@setOnClickListener
                    }
                    btnBuyClick()
                }
                tvRebate?.visibility = if (isNotVip()) View.GONE else View.VISIBLE
                if (isNotVip()) {
                    layoutQuan?.setBackgroundResource(R.mipmap.bg_detail_quan_1)
                    // Padding values are given in dp and converted to pixels for the current
                    // screen.
                    layoutQuan?.setPadding(
                        DeviceUtils.dpToPx(applicationContext, 20f),
                        0,
                        DeviceUtils.dpToPx(applicationContext, 22f),
                        0
                    )
                } else {
                    layoutQuan?.setBackgroundResource(R.mipmap.bg_detail_quan)
                    layoutQuan?.setPadding(
                        DeviceUtils.dpToPx(applicationContext, 11f),
                        0,
                        DeviceUtils.dpToPx(applicationContext, 11f),
                        0
                    )
                }

                // The true argument makes these font sizes sp.
                SpanUtils.with(tvRebate)
                    .append(if (isNotVip()) "下单返现" else "会员返现")
                    .setFontSize(12, true)
                    .append("\n¥")
                    .setFontSize(15, true).setBold()
                    .append(rebatePrice ?: "")
                    .setFontSize(15, true).setBold().create()

                SpanUtils.with(tvQuan)
                    .append("¥").setFontSize(11, true)
                    .append(goodsBean?.couponInfo?.amount.toString()).setFontSize(22, true)
                    .create()
                SpanUtils.with(tvLimitQuan)
                    .append("专享优惠券\n").setFontSize(13, true)
                    .append(goodsBean?.couponInfo?.couponExpireMsg ?: "").setFontSize(10, true)
                    .create()
                binding.tvVip.visibility =
                    if (isNotVip() || WelcomeActivity.bSide) View.GONE else View.VISIBLE
            } else if (!TextUtils.isEmpty(rebatePrice) && rebatePrice!!.toDouble() > 0 && !isNotVip()) {
                if (layoutRebateWithNoQuan == null) {
                    layoutRebateWithNoQuan = binding.stubRebate.root
                }
                layoutRebateWithNoQuan?.visibility = View.VISIBLE
                val tvRebate = layoutRebateWithNoQuan?.findViewById<TextView>(R.id.tv_rebate_2)
                layoutRebateWithNoQuan?.findViewById<View>(R.id.btn_buy_with_rebate)?.setOnClickListener {
                    if (shouldLoginFirst()) {
                        return@setOnClickListener
                    }
                    if (showShowBuyTips()) {
                        return@setOnClickListener
                    }
                    btnBuyClick()
                }
                SpanUtils.with(tvRebate)
                    .append((if (isNotVip()) "" else "        ") + "下单最高返现 ")
                    .setFontSize(13, true)
                    .append("¥")
                    .setFontSize(16, true).setBold()
                    .append(rebatePrice ?: "")
                    .setFontSize(16, true).setBold().create()
                binding.tvVip.visibility =
                    if (WelcomeActivity.bSide) View.GONE else View.VISIBLE
            }
            // This runs after either coupon branch and overrides any earlier visibility set for
            // btnOpenVip. A null rebate counts as 0, which hides the button.
            binding.btnOpenVip.visibility =
                if (isNotVip() && !WelcomeActivity.bSide && (rebatePrice?.toDouble() ?: 0.0) > 0) View.VISIBLE else View.GONE
        }
        // Spike goods get a fixed label. Other goods quote the VIP rebate.
        binding.tvOpenVip.text = if (isSpikeGoods()) "现在升级会员 享专属商品秒杀" else
            "现在升级会员 最高可返现  ¥${goodsBean?.vipPrice?.rebatePrice}"

    }

    companion object {
        /**
         * Kept in the companion object, so its value is shared by every instance of the activity.
         */
        var adType = 0
    }
}
