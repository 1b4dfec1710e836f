package com.zendelia.funlife.ui.activity.goods

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.bside.BSideMainActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeUpSuccessfulRateDialog
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.PddUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.jdsdk.KeplerUtils
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.abs

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(),
    GoodsDetailContract.GoodsDetailView,
    View.OnClickListener {

    companion object {
        /**
         * Shared by every instance of this activity.
         */
        var adType: Int = 0
    }

    private var jumpDialog2: DetailJumpDialog2?= null
    private var bannerList:List<String>?=null
    private var buyTipsDialog: BuyTipsDialog?=null
    private var currentPercentage:Float = 0.0f
    private var currentRate: Int = 0
    private var goodsBean: GoodsDataBean? = null
    private var shopType: Int = 0
    private var skillId: Int = 0
    private var goodsSouse: String? = null
    private var goodsSign: String? = null
    private var goodsFrom: Int? = null

    private fun setHeaderColor(percentage: Float) {
        // Above 0.9 the ratio is treated as 1, so the header is fully opaque from 0.9 on. For
        // example, 0.5 gives a white background with alpha 127.
        val alphaColor: Int = getAlphaColor(if (percentage > 0.9f) 1f else percentage)
        getBinding().headerParent.background = ColorDrawable(alphaColor)
        getBinding().tvTitle.setTextColor(getTitleAlphaColor(percentage))
        getBinding().tabLayout.alpha = 255 * if (percentage > 0.9f) 1f else percentage
        getBinding().btnBack.imageAlpha = (255 * if (percentage > 0.9f) 1f else percentage).toInt()
        // The white back icon fades opposite to the dark one. At 0.3 its alpha is 178, and above
        // 0.9 it is 0.
        getBinding().btnBackWhite.imageAlpha = (255 * if (percentage > 0.9f) 0f else 1 - percentage).toInt()
        getBinding().btnBackWhite.alpha = (255 * if (percentage > 0.4f) 0f else 0.4f)
        // The tab bar is hidden only at exactly 0, meaning no scroll.
        if (percentage == 0.0f) {
            getBinding().tabLayout.visibility = View.INVISIBLE
        } else {
            getBinding().tabLayout.visibility = View.VISIBLE
        }
    }

    fun setTabLayoutColor(percentage: Float) {
        if (abs(percentage - currentPercentage) >= 0.0f) {
            for (i in 0 until getBinding().tabLayout.getTabCount()) {
                val tab: TabLayout.Tab? = getBinding().tabLayout.getTabAt(i)
                if (tab!=null && tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                // The custom tab layout must hold a TextView with id android.R.id.text1, or the
                // tab text is left uncoloured.
                val tv_title: TextView? = if((tab != null && tab.getCustomView() != null))tab.getCustomView()!!.findViewById<View?>(android.R.id.text1) as TextView? else null
                // The argument is evaluated only when tv_title is non-null, and that needs a
                // non-null tab, so tab!! cannot throw here.
                tv_title?.setTextColor(if (tab!!.isSelected()) getTabSelectedAlphaColor(percentage) else getTabAlphaColor(percentage))
                getBinding().tabLayout.setSelectedTabIndicatorColor(getTabSelectedAlphaColor(percentage))
            }
            currentPercentage = percentage
        }
    }

    /**
     * UNSPECIFIED specs let the view take its natural size. A null view gives 0.
     */
    private fun getMeasureHeight(view: View?): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        view?.measure(w, h)
        return view?.measuredHeight ?:0
    }

    private fun getAlphaColor(f: Float): Int {
        return Color.argb((255 * f).toInt(), 255, 255, 255)
    }

    fun getTabSelectedAlphaColor(f: Float): Int {
        return Color.argb((255 * f).toInt(), 236, 81, 61)
    }

    fun getTabAlphaColor(f: Float): Int {
        return Color.argb((255 * f).toInt(), 102, 102, 102)
    }

    fun getTitleAlphaColor(f: Float): Int {
        return Color.argb((255 * f).toInt(), 51, 51, 51)
    }

    private fun refreshListener() {
        getBinding().refreshLayout.setEnableLoadMore(false)
        getBinding().refreshLayout.setOnRefreshListener {
            // The refresh indicator is closed as soon as switchNetWork() returns.
            switchNetWork()
            getBinding().refreshLayout.finishRefresh()
        }
    }

    private fun bannerChangeListener() {
        getBinding().bannerImgs.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the second of five images reads "2/5".
                getBinding().tvBannerCount.text = (position + 1).toString() + "/" + bannerList?.size
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 绑定控件点击事件
     */
    private fun viewClick() {
        getBinding().btnBack.setOnClickListener(this)
        getBinding().btnBackWhite.setOnClickListener(this)
        getBinding().btnAllComment.setOnClickListener(this)
        getBinding().header.setOnClickListener(this)
        getBinding().btnBuyFree.setOnClickListener(this)
        getBinding().btnBackHome.setOnClickListener(this)
        getBinding().btnShare.setOnClickListener(this)
        getBinding().btnBuy.setOnClickListener(this)
        getBinding().btnBuySpike.setOnClickListener(this)
        getBinding().btnBuyWithNoquan.setOnClickListener(this)
        getBinding().btnFindOrder.setOnClickListener(this)
        getBinding().btnOpenVip.setOnClickListener(this)
        getBinding().btnShopDetail.setOnClickListener(this)
        getBinding().tvSpikeSuccessRate.setOnClickListener(this)
        getBinding().llXxx.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Repeated taps within the anti-shake window are dropped before any branch runs.
        if (AntiShakeUtils.isInvalidClick(v)) return
        when (v?.id) {
            R.id.btn_back_white,
            com.pic.choose.R.id.btn_back -> finish()
            R.id.header -> {
            }
            com.zendelia.funlife.kstq.R.id.btn_back_home -> {
                if (WelcomeActivity.bSide) {
                    // A negative request code means no result is delivered back to this activity.
                    startActivityForResult(Intent(this, BSideMainActivity::class.java), -1, null)
                } else {
                    startActivityForResult(Intent(this, MainActivity::class.java), -1, null)
                    sendMessage(10002)
                }
            }
            R.id.btn_share -> shareGoods()
            com.zendelia.funlife.kstq.R.id.btn_buy -> {
                // This click is recorded before the login check, so it is counted even when login
                // is required. The no-coupon button below records only after login.
                ClickRecordUtil.goodsDetailRecord(mContext, if (isNotVip()) "commonPrice" else "jazzPrice", goodsSouse)
                //判断是否登陆
                if (shouldLoginFirst()) {
                    return
                }
                //直接购买
                if(showShowBuyTips())return
                btnBuyClick()
            }
            R.id.btn_buy_with_noquan -> {
                if (shouldLoginFirst()) {
                    return
                }
                ClickRecordUtil.goodsDetailRecord(mContext, if (isNotVip()) "commonPrice" else "jazzPrice", goodsSouse)
                btnBuyClick()
            }
            R.id.btn_buy_free -> {
                // Maps goodsFrom to the record type: 13 gives 2, 14 gives 3 and 1000 gives 1. Null
                // and any other value give 0.
                val type: Int = when (goodsFrom) {
                    13 ->
                        2
                    14 ->
                        3
                    1000 ->
                        1
                    else ->
                        0
                }
                ClickRecordUtil.freeGoodsRecord(mContext, "buy", type)
                btnBuyClick()
            }
            R.id.btn_buy_spike -> {
                //秒杀
                btnBuyClick()
            }
            R.id.btn_find_order -> {
                //判断是否登陆
                if (shouldLoginFirst()) {
                    return
                }
                //导入订单
                findOrder()
            }
            R.id.btn_open_vip -> {
                //判断是否登陆
                if (shouldLoginFirst()) {
                    return
                }
                showVipTipsDialog()
            }
            R.id.btn_all_comment -> {
                //全部评论
                showComment()
            }
            R.id.btn_shop_detail -> {
                showShopDetail()
            }
            R.id.tv_spike_success_rate -> {
                //秒杀点击成功率提示
                skillId = goodsBean?.activity?.id ?: 0
                val rateDialog = SpikeUpSuccessfulRateDialog(currentRate) {
                    spikeWatchVideo()
                }
                rateDialog.show(supportFragmentManager,"")
                ClickRecordUtil.postSpikeEvent("detailAccelerate")
            }
            R.id.ll_xxx -> {
                ToastUtils.shortToast("已预约秒杀，开抢前3分钟会提醒")
            }
        }
    }

    private fun showShowBuyTips():Boolean {
        if(WelcomeActivity.bSide)return false
        // Returning true means the click is consumed, so the purchase does not start when the
        // goods or either price, or either rebate price, is missing.
        if(goodsBean==null||goodsBean?.vipPrice==null||goodsBean?.normalPrice==null)return true
        if(TextUtils.isEmpty(goodsBean?.normalPrice?.rebatePrice)||TextUtils.isEmpty(goodsBean?.vipPrice?.rebatePrice))return true
        // The upgrade tip is shown only to non-VIP users while "upgrade_tips_checked" is 0. Its
        // buy button then starts the purchase, so btnBuyClick() is not called directly here.
        if(isNotVip()&&ConfigUtils.getIntValue(applicationContext, "upgrade_tips_checked")==0) {
            buyTipsDialog = BuyTipsDialog(
                this,
                goodsBean?.normalPrice?.rebatePrice?.toDouble() ?: 0.0,
                goodsBean?.vipPrice?.rebatePrice?.toDouble() ?: 0.0
            )
            buyTipsDialog?.setOnBuyClickListener(object : BuyTipsDialog.OnBuyClickListener {
                override fun buyClick() {
                    btnBuyClick()
                    buyTipsDialog?.dismiss()
                }

            })
            buyTipsDialog?.show(supportFragmentManager,"")
            return true
        }
        return false
    }

    /**
     * 分享/文案
     */
    private fun shareGoods() {
        // Sharing needs loaded goods and a logged-in user.
        if (goodsBean == null || shouldLoginFirst()) {
            return
        }
        ClickRecordUtil.shareRecord("BUTTON",goodsBean?.goodsSource?:0)
        // Ali goods without a taobaoSpecialid need their link converted by the presenter first.
        // All other goods go straight to the share text screen. A missing itemId is sent as "0".
        if (isGoodsFromAli() && TextUtils.isEmpty(goodsBean?.taobaoSpecialid)) {    //阿里商品，需要转联接
            mPresenter?.requestLinkUrl(
                goodsBean?.itemId ?: "0",
                shopType,
                goodsBean?.activityFlag ?: 0,
                true
            )
        } else {
            GoodsShareTextActivity.start(
                goodsBean?.goodsSource,
                goodsBean?.itemId ?: "0",
                goodsBean?.activity?.id ?: 0,
                goodsBean?.activityFlag,
                goodsBean?.shopType
                , goodsSign
            )
        }

    }

    /**
     * 查看店铺
     */
    private fun showShopDetail() {
        if (shouldLoginFirst()|| (goodsBean?.shopInfo == null)
        ) {
            return
        }
        showCpsJumpDialog(goodsBean?.goodsSource?:0)
        val mainHandler = Handler(Looper.getMainLooper())
        // The jump dialog is shown first, and the shop page opens one second later. Sources 0 and
        // 1 go through Alibc, 2 through Kepler and 3 through Pdd. Any other source shows only the
        // dialog.
        mainHandler.postDelayed({
            when (goodsBean?.goodsSource) {
                0, 1 -> {
                    AlibcFlagshipUtils.getInstance().openAlibcByUrl(this,goodsBean?.shopInfo?.clickUrl)
                }
                2 -> {
                    KeplerUtils.openAppByUrl(this, goodsBean?.shopInfo?.clickUrl) { }
                }
                3 -> {
                    PddUtils.openPddPage(this,goodsBean?.shopInfo?.clickUrl, goodsBean?.shopInfo?.pddMobileShortUrl)

                }
            }
        }, 1000)
    }

    private fun showCpsJumpDialog(source: Int) {
        // Any previous jump dialog is dismissed so at most one instance stays on screen.
        jumpDialog2?.dismiss()
        jumpDialog2 = DetailJumpDialog2(source)
        jumpDialog2?.show(supportFragmentManager,"")
    }
}
