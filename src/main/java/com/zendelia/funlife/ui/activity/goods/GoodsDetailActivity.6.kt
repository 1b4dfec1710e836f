package com.zendelia.funlife.ui.activity.goods

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ext.isVip

class GoodsDetailActivity :
    BaseMvpActivity<GoodsDetailContract.GoodsDetailView?, GoodsDetailPresenter?>(), GoodsDetailContract.GoodsDetailView,
    View.OnClickListener {
    private var goodsBean: GoodsDataBean? = null

    private var isFirstLoad = false
 // 秒杀
    private var skillId = 0

    private var shareRebate = 0.0

    private var floatShare: LinearLayout? = null

    private var hasGetSpikeUsers = false

    var currentRate = 0

    // A VIP-only spike requires a logged-in non-VIP user to upgrade
    private fun shouldUpgradeForSpike(): Boolean {
        return goodsBean?.activity != null && goodsBean?.activity?.isVipExclusive == 1 && isLogged && !isVip()
    }

    private fun setPriceInfo() {
        // Hides the free and spike layouts so only the normal price and buy layouts show. The
        // other two price setters do the same for their own layouts.
        binding.layoutPriceFree.setVisibility(View.GONE)
        binding.layoutPriceSpike.setVisibility(View.GONE)
        binding.layoutPriceNormal.setVisibility(View.VISIBLE)
        binding.btnBuyFree.setVisibility(View.GONE)
        binding.btnBuySpike.setVisibility(View.GONE)
        binding.layoutBuyNormal.setVisibility(View.VISIBLE)
        if (goodsBean?.vipPrice != null) {
            binding.tvPriceDsj.setText(goodsBean?.vipPrice?.finalPrice)
        }
        binding.tvPriceTbj.setText(
            java.lang.String.format(
                "¥ %s %s",
                goodsBean?.originalPrice,
                goodsBean?.goodsSourceMsg
            )
        )
        // Only logged-in users at VIP level 2 get the VIP price. Everyone else, including
        // logged-out users, gets the normal price.
        if (isLogged && ConfigUtils.getVipLevel(mContext) == 2) {
            showPrices(goodsBean?.vipPrice)
        } else {
            showPrices(goodsBean?.normalPrice)
        }
    }

    private fun showPrices(priceBean: GoodsDataBean.PriceBean?) {
        if (priceBean == null || TextUtils.isEmpty(priceBean.reducePrice) || priceBean.reducePrice!!
                .toDouble() <= 0
        ) {
            binding.btnShare.visibility = View.GONE
            binding.btnBuy.visibility = View.GONE
            binding.btnBuyWithNoquan.visibility = View.VISIBLE
            binding.tvPriceReduce.visibility = View.GONE
            return
        }
        // The share button stays hidden on both paths; only the rebate text shows the share price.
        binding.btnShare.visibility = View.GONE
        binding.btnBuy.visibility = View.VISIBLE
        binding.btnBuyWithNoquan.visibility = View.GONE
        binding.tvPriceReduce.visibility = View.VISIBLE
        binding.tvPriceReduce.setText(java.lang.String.format("¥%s", priceBean.reducePrice))
        // When sharePrice is zero, shareRebate is not reset and keeps any earlier nonzero value,
        // which showShareFloat still uses.
        if (0.0 != priceBean.sharePrice) {
            binding.tvPriceShare.visibility = View.VISIBLE
            binding.tvPriceShare.setText(java.lang.String.format("¥%s", priceBean.sharePrice))
            shareRebate = priceBean.sharePrice
        } else {
            binding.tvPriceShare.visibility = View.GONE
        }
    }

    private fun showShareFloat() {
        val currentTime = System.currentTimeMillis() / 1000 - ConfigUtils.getLongValue(
            mContext, "share_tips_time"
        )
        // The tip shows again only after more than 604800 seconds (7 days) since it was last
        // closed. The timestamp is saved in seconds to match this subtraction.
        if (currentTime > 7 * 24 * 60 * 60) {
            // No rebate means no tip, even after the interval has passed.
            if (0.0 >= shareRebate) {
                return
            }
            // The stub view is looked up once and reused on later calls.
            if (floatShare == null) {
                floatShare = binding.stubShare
            }
            floatShare?.visibility = View.VISIBLE
            val tips = floatShare?.findViewById<TextView>(R.id.tv_share_tips)
            tips?.text = java.lang.String.format("分享给好友购买赚%s元", shareRebate)
            val close = floatShare?.findViewById<View>(R.id.btn_close_share_tips)
            close?.setOnClickListener(View.OnClickListener {
                floatShare?.visibility = View.GONE
                ConfigUtils.saveLongValue(
                    mContext,
                    "share_tips_time",
                    System.currentTimeMillis() / 1000
                )
            })
        }
    }

    private fun setPriceInfoFree() {
        binding.layoutPriceFree.setVisibility(View.VISIBLE)
        binding.layoutPriceNormal.setVisibility(View.GONE)
        binding.layoutPriceSpike.setVisibility(View.GONE)
        binding.btnBuySpike.setVisibility(View.GONE)
        binding.btnBuyFree.setVisibility(View.VISIBLE)
        binding.layoutBuyNormal.setVisibility(View.GONE)
        // Without a VIP price the free buy button keeps whatever background, clickability and text
        // it had before.
        if (goodsBean?.vipPrice != null) {
            var finalPrice = goodsBean?.vipPrice?.finalPrice
            binding.tvPriceDsjFree.text = finalPrice
            // Exact string match, so "0.0" or "0.00" counts as non-free and disables the button.
            if ("0" != finalPrice) {
                binding.btnBuyFree.setBackgroundResource(R.drawable.corner_c6c6c6_20dp)
                binding.btnBuyFree.isClickable = false
                binding.tvBuy.text = "该商品已不参与活动"
                binding.tvBuy.setTextColor(ContextCompat.getColor(application, R.color.white))
                binding.tvAmountXdf.visibility = View.GONE
            } else {
                binding.btnBuyFree.setBackgroundResource(R.drawable.corner_gradient_ec513d_20dp)
                binding.btnBuyFree.isClickable = true
                binding.tvBuyPrice.text = goodsBean?.vipPrice?.payPrice
                binding.tvBuy.setTextColor(
                    ContextCompat.getColor(
                        application,
                        R.color.color_FFE393
                    )
                )
                if (goodsBean?.couponInfo != null) {
                    // A coupon with a zero amount is labelled as a plain purchase, the same as
                    // having no coupon.
                    if (goodsBean?.couponInfo?.amount != 0) {
                        binding.tvBuy.text = "领券购买¥ "
                    } else {
                        binding.tvBuy.text = "立即购买¥ "
                    }
                } else {
                    binding.tvBuy.text = "立即购买¥ "
                }
                if (goodsBean?.vipPrice != null && !StringUtils.isEmpty(goodsBean?.vipPrice?.rebatePrice)) {
                    binding.tvAmountXdf.visibility = View.VISIBLE
                    binding.tvAmountXdf.text = java.lang.String.format(
                        "首单全额返¥%s",
                        goodsBean?.vipPrice?.rebatePrice
                    )
                } else {
                    binding.tvAmountXdf.visibility = View.GONE
                }
            }
        }
        binding.tvPriceTbjFree.text = java.lang.String.format(
            "%s ¥%s",
            goodsBean?.goodsSourceMsg,
            goodsBean?.originalPrice
        )
    }

    private fun setPriceInfoSpike() {
        binding.layoutPriceSpike.setVisibility(View.VISIBLE)
        binding.layoutPriceFree.setVisibility(View.GONE)
        binding.layoutPriceNormal.setVisibility(View.GONE)
        binding.btnBuySpike.setVisibility(View.VISIBLE)
        binding.btnBuyFree.setVisibility(View.GONE)
        binding.layoutBuyNormal.setVisibility(View.GONE)
        // setFlags replaces every paint flag with these two, giving strike-through text with
        // anti-aliasing.
        binding.tvPriceTbjSpike.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        binding.tvPriceTbjSpike.setText(
            java.lang.String.format(
                "%s ¥%s",
                goodsBean?.goodsSourceMsg, goodsBean?.originalPrice
            )
        )
        // Inverted from setPriceInfo: logged-in users below VIP level 2 see the normal price,
        // while logged-out users and level 2 see the VIP price.
        if (isLogged && ConfigUtils.getVipLevel(mContext) != 2) {
            if (goodsBean?.normalPrice != null) {
                binding.tvPriceDsjSpike.text = goodsBean?.normalPrice?.finalPrice
            }
        } else if (goodsBean?.vipPrice != null) {
            binding.tvPriceDsjSpike.text = goodsBean?.vipPrice?.finalPrice
        }
        if (goodsBean?.activity != null) {
            val status: Int? = goodsBean?.activity?.status
            // Status 1 is not started, 2 reserved, 3 handled by going(), 5 ongoing with direct
            // ordering, 4 sold out; any other value leaves the spike views as set above.
            if (status == null || status != 1) {
                if (status == null || status != 2) {
                    if (status == null || status != 3) {
                        if (status == null || status != 5) {
                            if (status != null && status == 4) {
                                if (!hasGetSpikeUsers) {
                                    if (mPresenter != null) {
                                        mPresenter!!.requestGrabUserList(
                                            if (goodsBean?.activity?.id != null) goodsBean?.activity?.id as Int else 0
                                        )
                                    }
                                }
                                binding.layoutProgress.setVisibility(View.VISIBLE)
                                binding.layoutTimeDown.setVisibility(View.GONE)
                                binding.tvCountLimit.setVisibility(View.VISIBLE)
                                binding.tvCountLimit.setText("已抢光")
                                binding.tvStartTime.setVisibility(View.GONE)
                                binding.progressBar.setProgress(
                                    100 * if (goodsBean?.activity != null) goodsBean?.activity!!
                                        .obtainCount else 0 / (if (goodsBean?.activity?.totalCount != null) goodsBean?.activity!!.totalCount else 1)
                                )
                                binding.tvProgress.text =
                                    String.format("已抢%s件", if (goodsBean != null && goodsBean!!.activity != null) goodsBean?.activity!!.obtainCount else null)
                                binding.progressBar.alpha = 0.3f
                                binding.tvBuySpike.text = "已抢光"
                                binding.tvPriceSpike.visibility = View.GONE
                                binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_b3b3b3_20dp)
                            }
                        } else {
                            showSpikeGoodsOngoing()
                            binding.tvBuySpike.text = "立即下单"
                            binding.tvPriceSpike.setVisibility(View.GONE)
                        }
                    } else {
                        going()
                    }
                } else {
                    showSpikeGoodsNotStart()
                    binding.tvBuySpike.text = "已预约秒杀"
                    binding.tvPriceSpike.setVisibility(View.GONE)
                    binding.btnBuySpike.setVisibility(View.GONE)
                    binding.llSpikeUp.setVisibility(View.VISIBLE)
                    setSpikeRate(if (goodsBean?.activity?.successRate != null) goodsBean?.activity!!.successRate else 0)
                    startTimeDown(if (goodsBean?.activity != null) goodsBean?.activity!!.remainSec + 1000 else 0L)
                    // skillId is updated only for status 2 and keeps its old value otherwise.
                    skillId = if (goodsBean?.activity?.id != null) goodsBean?.activity!!.id else 0
                    // The spike video code is fetched only while isFirstLoad is true, and the flag
                    // is cleared straight away so later renders skip it.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        mPresenter?.getSpikeVideoCode()
                    }
                }
            } else {
                showSpikeGoodsNotStart()
                binding.tvBuySpike.text = "立即预约"
                binding.tvPriceSpike.setVisibility(View.VISIBLE)
                binding.tvPriceSpike.text =
                    String.format("(%s)", if (goodsBean?.activity != null) goodsBean?.activity!!.startTimeMsg else null)
            }
        }
        // Set even when there is no activity, so the grab user list is requested at most on the
        // first status 4 render and never after any earlier call.
        hasGetSpikeUsers = true
    }
}
