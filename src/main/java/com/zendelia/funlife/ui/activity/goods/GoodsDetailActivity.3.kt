package com.zendelia.funlife.ui.activity.goods

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.AuthPddDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.ui.widget.dialog.VipTipsDialog
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.PddUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.jdsdk.KeplerUtils

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private var goodsBean: GoodsDataBean? = null
    private var currentRate = 0
    private var shopType = 0
    /** 是否已预约 */
    private var reservation = false
    private var time: Long = 0
    private var tipsDialog: TipsDialog? = null
    private var freeGoodsTipsDialog: FreeGoodsTipsDialog? = null
    internal var jumpDialog: DetailJumpDialog? = null
    private var spikingDialog: PanicBuyingDialog? = null
    private val tag = ""
    //从淘宝、京东返回app
    private var isBackFromAliOrKepler = false
    private var goodsSign: String? = null

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.iv_back -> finish()

            R.id.btn_bug_goods -> btnBuyClick()

            R.id.tv_comment -> showComment()

            R.id.tv_find_order -> findOrder()

        }
    }

    private fun showComment() {
        if (shouldLoginFirst()) return
        // Only Taobao sources (0, 1) open comments; sources 2 and 3 do nothing.
        when(goodsBean?.goodsSource) {
            0, 1 -> {
                AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, goodsBean?.h5TaobaoCommentUrl)
            }
            2 -> {}
            3 -> {}
        }
    }

    private fun btnBuyClick() {
        if (shouldLoginFirst()) return

        val goodsBean = goodsBean ?: return

        // Flag 1 is VIP only and goes through an order status request. Flag 2 is a spike. Anything
        // else is a normal purchase.
        if (goodsBean.activityFlag == 1) {
            mPresenter?.checkVip { isVip ->
                if (isVip) {
                    // A missing itemId is sent as "0".
                    mPresenter?.requestOrderStatus(
                        this@GoodsDetailActivity.goodsBean?.itemId ?: "0"
                    )
                } else {
                    VipTipsDialog("zero")
                        .show(supportFragmentManager, "")
                }
            }
        } else if (goodsBean.activityFlag == 2) {
            bugSpikeGoods()
        } else {
            openAppToBuyGoods()
        }
    }

    override fun showFreeGoodsTips(message: String?) {
        // The previous dialog is cancelled before being replaced, so dialogs don't stack.
        freeGoodsTipsDialog?.cancel()
        freeGoodsTipsDialog = FreeGoodsTipsDialog(mContext, message?:"").apply {
            setOnBackClickListener(object: FreeGoodsTipsDialog.OnBackClickListener{
                override fun onceAgainClick() {
                    finish()
                }
            })
        }
        freeGoodsTipsDialog?.show()
    }


    /**
     * pdd 授权
     */
    override fun pddAuth(response: PddAuthBean?) {
        // Without an auth URL, the PDD page opens directly with the goods' own URLs after a 500 ms
        // delay while the jump dialog shows.
        if (response == null || response.mobileUrl.isNullOrEmpty()) {
            jumpDialog?.show()
            Handler(Looper.getMainLooper()).postDelayed({
                PddUtils.openPddPage(this, goodsBean?.clickUrl, goodsBean?.pddMobileShortUrl)
                BaseApplication.getInstance().setOpenAliOrKepler(true)
            }, 500)
        } else {
            // Otherwise the auth dialog opens the response's own schema and mobile URLs.
            AuthPddDialog {
                BaseApplication.getInstance().setOpenAliOrKepler(true)
                PddUtils.openPddPage(mContext, response.schemaUrl, response.mobileUrl)
            }.show(supportFragmentManager, "")

        }
    }

    override fun jumpTaobao(data: String?, isShare: Boolean) {
        // Cancelled first, so the jump dialog closes even when data is empty.
        jumpDialog?.cancel()

        if (TextUtils.isEmpty(data)) {
            return
        }

        // "no" leads to member authorisation instead of opening a link.
        if (data == "no") {
            AlibcFlagshipUtils.getInstance().memberAuth(this, "goodsDetail")
        } else {
            if (isShare) {
                GoodsShareTextActivity.start(
                    goodsBean?.goodsSource,
                    goodsBean?.itemId,
                    goodsBean?.activity?.id,
                    goodsBean?.activityFlag,
                    goodsBean?.shopType,
                    goodsSign
                )
            } else {
                // trim drops leading and trailing characters at or below a space, control
                // characters included.
                AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, data?.trim { it <= ' ' })
                BaseApplication.getInstance().setOpenAliOrKepler(true)

            }
        }
    }

    private var downTimer: CountDownTimer? = null
    private var hasFindOrder = false

    private var isFindOrder: Boolean = false

    private fun findOrder() {
        // Blocks a second timer while one runs. The flag is cleared only in onFinish when no order
        // was found, so after a found order the button stays locked.
        if (isFindOrder) return
        isFindOrder = true
        // Set before start() so the label changes at once, not on the first tick.
        binding.tvFindOrder.text = "正在确认订单... （20s）"
        binding.ivFindOrder.visibility = View.GONE

        // A 20 s countdown ticking each second. Unlike the tick handler, onFinish itself never
        // polls.
        downTimer = object : CountDownTimer((20 * 1000).toLong(), 1000) {

            override fun onTick(l: Long) {
                val time = (l / 1000).toString()
                binding.tvFindOrder.text =
                    String.format("正在确认订单... （%ss）", time)
                LogUtils.e(tag, "l/1000 ==" + l / 1000)
                LogUtils.e(tag, "l/1000 % 5 ==" + l / 1000 % 5)
                // Polls only when the truncated seconds left is a multiple of 5. For example, l =
                // 15400 gives 15, so it polls, and 14400 gives 14, so it doesn't. That is about
                // one check per 5-second band.
                if (l / 1000 % 5 == 0L) {
                    if (!hasFindOrder) {
                        mPresenter?.checkRedPocketByUserId()
                        isBackFromAliOrKepler = true
                    }
                }
            }

            // UI is restored and the tip shown only when no poll found the order.
            override fun onFinish() {
                if (!hasFindOrder) {
                    binding.tvFindOrder.setText(R.string.str_find_order)
                    binding.ivFindOrder.visibility = View.VISIBLE
                    isFindOrder = false
                    showFindOrderTipsDialog()
                }
            }
        }
        downTimer?.start()

    }

    /**
     * 抢购商品
     */
    private fun bugSpikeGoods() {
        try {
            val activity = goodsBean?.activity ?: return

            // Statuses other than 1, 2, 3 and 5 do nothing.
            when (activity.status) {
                1 -> {
                    // 预约
                    reservation()
                }

                2 -> {
                    // 已预约
                    ToastUtils.shortToast("已预约秒杀，开抢前3分钟会提醒")
                }

                3 -> {
                    // 抢购
                    if (shouldUpgradeForSpike()) {
                        // A negative request code means no result is returned to onActivityResult.
                        startActivityForResult(Intent(this, NonVipWebActivity::class.java), -1)
                    } else {
                        // The dialog is built once and reused, so it keeps the currentRate it was
                        // created with.
                        if (spikingDialog == null) {
                            spikingDialog = PanicBuyingDialog(currentRate, 0)
                        }
                        spikingDialog?.show(supportFragmentManager, "")
                        // A missing activity id is sent as 0.
                        mPresenter?.requestGrabToken(goodsBean?.activity?.id ?: 0)
                    }
                }

                5 -> {
                    // 跳转购买
                    openAppToBuyGoods()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 预约
     */
    private fun reservation() {
        if (shouldUpgradeForSpike()) {
            // 去升级
            showVipTipsDialog()
        } else {
            val activity = goodsBean?.activity ?: return
            addScheduleReminder(
                goodsBean?.itemId.toString(),
                activity.id,
                activity.startTime,
                activity.endTime,
                getString(R.string.calender_notice),
                3,
                false
            )
        }
    }

    /**
     * 0元专区 去跳转购买
     */
    override fun openAppToBuyFreeGoods() {
        // The previous dialog is cancelled before being replaced, so dialogs don't stack.
        tipsDialog?.cancel()
        tipsDialog = TipsDialog(
            mContext, "温馨提示", "0元购商品为活动商品\n下单成功后取消则不再享有0元购资格", true
        )
        tipsDialog?.showBtnCancel(true)
        tipsDialog?.setOnCancelClickLister("我再想想") { tipsDialog?.cancel() }
        tipsDialog?.setOnContinueClickLister("继续购买") {
            openAppToBuyGoods()
            tipsDialog?.cancel()
        }
        tipsDialog?.show()
    }

    /**
     * 秒杀成功，进行跳转
     */
    override fun spikeSucceed() {
        try {
            spikingDialog?.dismiss()
            // Detail is refreshed before the jump. openAppToBuyGoods dismisses spikingDialog
            // again, which is harmless.
            getGoodsDetail()
            openAppToBuyGoods()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 去跳转购买
     */
    override fun openAppToBuyGoods() {
        try {
            spikingDialog?.dismiss()

            // 返利价格
            val rebatePrice = if (isNotVip()) {
                // 非会员
                goodsBean?.normalPrice?.rebatePrice
            } else {
                // 会员
                goodsBean?.vipPrice?.rebatePrice
            }

            jumpDialog = DetailJumpDialog(
                mContext,
                goodsBean?.goodsSource ?: 0,
                rebatePrice,
                isSpikeGoods()
            )
            jumpDialog?.show()

            // The jump dialog shows for 1 s before the platform jump. Sources 0 and 1 get the link
            // asynchronously through requestLinkUrl, and jumpTaobao later cancels the dialog.
            Handler(Looper.getMainLooper()).postDelayed({
                // 判断需要请求跳转连接
                when (goodsBean?.goodsSource) {
                    0, 1 -> {
                        // 淘宝
                        DoTaskUtils.requestStartTask(this, 105, null, 0)

                        mPresenter?.requestLinkUrl(
                            goodsBean?.itemId ?: "0",
                            shopType,
                            goodsBean?.activityFlag ?: 0,
                            false
                        )
                    }
                    2 -> {
                        //京东
                        KeplerUtils.openAppByUrl(
                            this,
                            goodsBean?.clickUrl
                        ) {
                            // For the JD jump, the dialog is cancelled in the Kepler callback
                            // instead.
                            jumpDialog?.cancel()
                        }
                        BaseApplication.getInstance().setOpenAliOrKepler(true)
                    }
                    3 -> {
                        //拼多多
                        PddUtils.openPddPage(
                            this,
                            goodsBean?.clickUrl,
                            goodsBean?.pddMobileShortUrl
                        )
                        BaseApplication.getInstance().setOpenAliOrKepler(true)
                    }
                }
                // Task 112 is started for every source; task 105 only for Taobao sources.
                DoTaskUtils.requestStartTask(this, 112, null, 0)
            }, 1000)
        } catch (e: Exception) {
        }
    }

}
