package com.zendelia.funlife.ui.activity.goods

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.ethanhua.skeleton.SkeletonScreen
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.FindNoOrderDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 商品详情页
 */
class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private var orderNo: String? = null

    private var downTimer: CountDownTimer? = null

    private var findNoOrderDialog: FindNoOrderDialog? = null

    private var bagDialog: FirstOrderBagDialog2? = null

    private var redPacketDialog: RedPacketDialog? = null

    private var goodsBean: GoodsDataBean? = null

    private var skeletonScreen: SkeletonScreen? = null

    private var disposable: Disposable? = null

    private var isDetailShow = false

    private var isSimilarShow = false

    private var isBackFromAliOrKepler = false

    private var hasFindOrder = false

    private var goodsSouse: String? = null

    private var reservation = false

    private var autoAppoint = false
    //返利提示弹框
    private fun showFindOrderTipsDialog() {
        findNoOrderDialog = FindNoOrderDialog(mContext)
        findNoOrderDialog?.setOnOnceAgainClickListener {
            // Both dialog actions require login first. Otherwise the dialog stays open.
            if (!shouldLoginFirst()) {
                findOrder()
                findNoOrderDialog?.cancel()
            }
        }
        findNoOrderDialog?.setOnFindOrderClickListener {
            if (!shouldLoginFirst()) {
                val intent = Intent(this@GoodsDetailActivity, FindOrderActivity::class.java)
                // A negative request code means no result is delivered back to this activity.
                startActivityForResult(intent, -1, null)
                findNoOrderDialog?.cancel()
            }
        }
        findNoOrderDialog?.show()
    }

    override fun showFindOrderButton() {
        // Shown only after returning from the external shopping app while no order has been found.
        // Clearing the flag limits it to once per return.
        if (isBackFromAliOrKepler && !hasFindOrder) {
            binding.btnFindOrder.visibility = View.VISIBLE
            BaseApplication.getInstance().setOpenAliOrKepler(false)
        }
    }

    //找到最新订单，展示红包
    override fun showRedPocket(packData: RebatePackDataBean?) {
        packData?.apply {
            try {
                // For spike goods the detail is fetched again after an order is found.
                if (isSpikeGoods()) {
                    getGoodsDetail()
                }
                orderNo = packData.orderId
                hasFindOrder = true
                binding.btnFindOrder.visibility = View.GONE
                findNoOrderDialog?.cancel()
                // Stops the pending countdown and discards any earlier red packet dialog, so only
                // one is on screen.
                downTimer?.cancel()
                redPacketDialog?.cancel()
                redPacketDialog = RedPacketDialog(mContext)
                redPacketDialog?.setOrderNo(orderNo)
                redPacketDialog?.setOnOpenClickListener {
                    mPresenter?.requestFindOrder(orderNo)
                }
                //点击查看收益
                redPacketDialog?.setOnCheckClickListener {
                    val bundle = Bundle()
                    bundle.putInt("earningType", 1)
                    val intent = Intent(this@GoodsDetailActivity, MyEarningsActivity::class.java)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, -1, null)
                    redPacketDialog?.cancel()
                }
                redPacketDialog?.setOnUpgradeClickListener {
                    val intent = Intent(this@GoodsDetailActivity, NonVipWebActivity::class.java)
                    startActivityForResult(intent, -1, null)
                    redPacketDialog?.cancel()
                }
                // banner点击跳转事件
                redPacketDialog?.setOnBannerClickListener { dataBean ->
                    bannerJump(dataBean)
                }

                // Skips showing on a destroyed activity. The isShowing check prevents a second
                // show of the same dialog.
                if (!ActivityUtil.isDestroy(this@GoodsDetailActivity)) {
                    if (redPacketDialog != null && !redPacketDialog!!.isShowing) {
                        redPacketDialog?.showRedPack(normalAmount, zunJueAmount, this.isZero())
                        BaseApplication.getInstance().setOpenAliOrKepler(false)
                    }
                }

                // The first-order bag and float bag are requested only for logged-in users.
                if (isLogged()) {
                    checkFirstOrderBag()
                    mPresenter?.requestFloatBag()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkFirstOrderBag() {
        try {
            val retrofit: Retrofit = RequestAgent.getRetrofit()
            val homePageAPI: UrlPath.HomePage = retrofit.create(UrlPath.HomePage::class.java)
            homePageAPI.getFirstOrderBag().enqueue(object : Callback<FirstOrderBagDataBean> {
                override fun onResponse(call: Call<FirstOrderBagDataBean>, response: Response<FirstOrderBagDataBean>) {
                    val bean = response.body()
                    // The dialog appears only for code 0 with data. Network failures are ignored
                    // silently.
                    if (bean != null && bean.code == 0 && bean.data != null) {
                        val firstOrderBagDialog = FirstOrderBagDialog(this@GoodsDetailActivity, bean.data, null)
                        firstOrderBagDialog.show()
                    }
                }

                override fun onFailure(call: Call<FirstOrderBagDataBean>, t: Throwable) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun openRedPocket(data: String?, dataBean: BannerDataBean.DataBean?) {
        redPacketDialog?.openRedPack(data, dataBean)
    }

    override fun startTask(dataBean: TaskConfigDataBean.DataBean?) {
        try {
            if (dataBean != null && dataBean.visitTime > 0) {
                binding.tvTaskTime.visibility = View.VISIBLE
                val taskSecond = dataBean.visitTime
                // Counts down from visitTime to 0 inclusive. For visitTime 5, interval emits 0..5,
                // which map to 5s, 4s ... 0s (six ticks). Completion then hides the label and
                // reports task 107 with the record id.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take((taskSecond + 1).toLong())
                        .map { second -> taskSecond - second }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ aLong ->
                            binding.tvTaskTime.text = String.format("%ss", aLong)
                        }, { throwable -> LogUtils.e("倒计时返回值异常：$throwable") }, {
                            binding.tvTaskTime.visibility = View.GONE
                            DoTaskUtils.requestCheckTask(this@GoodsDetailActivity,
                                    107, null, dataBean.recordId)
                        })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showDetailData(detailData: GoodsDataBean?) {
        if (detailData != null) {
            goodsBean = detailData
            initGoodsData()
        } else {
            // This path never sets isDetailShow, so the skeleton stays visible.
            ToastUtils.shortToast("请求失败")
        }
    }

    private fun initGoodsData() {
        try {
            // When goodsBean or goodsSource is null, this concatenation yields the text "null",
            // not a null reference.
            goodsSouse = goodsBean?.goodsSource?.toString() + ""
            if (goodsBean != null && !StringUtils.isEmpty(goodsBean!!.goodsTitle)) {
                val banners = goodsBean?.banners ?: ArrayList()
                setBannerShow(banners)
                // The leading spaces are added under the same condition that shows ivShopLogoName.
                binding.tvGoodsName.text = String.format("%s%s", if (goodsBean?.activityFlag == 0) "" else "      ", goodsBean?.goodsTitle)
                if (goodsBean?.activityFlag != 0) {
                    binding.ivShopLogoName.visibility = View.VISIBLE
                    Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivShopLogoName)
                } else {
                    binding.ivShopLogoName.visibility = View.GONE
                }
                Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivShopLogo)
                if (goodsBean?.activityFlag == 1) {
                    setPriceInfoFree()
                } else {
                    if (isSpikeGoods()) {
                        //秒杀活动
                        LogUtils.e("goodsActivity>>>>>" + GsonFactory.getSingletonGson().toJson(goodsBean?.activity))
                        setPriceInfoSpike()
                    } else {
                        setPriceInfo()
                    }
                }
                setVolume()
                // setProcess runs only for the first detail display. Refreshes, such as the spike
                // reload after an order is found, skip it.
                if (!isDetailShow) {
                    setProcess()
                }
                setComment()
                setShopInfo()
                //返利逻辑
                setRebateInfo()
                //商品详情图
                val datas = goodsBean?.details ?: ArrayList()
                showDetailsImgs(datas)
                initScrollView()
            }
        } catch (e: Exception) {
            LogUtils.e("商品详情展示异常：" + e.message)
        }
        // Set even when parsing throws or the title is empty, so hideSkeleton can still dismiss
        // the placeholder once similar goods have also shown.
        isDetailShow = true
        hideSkeleton()
        if (reservation && autoAppoint) {
            // Cleared before calling reservation() so later detail refreshes do not repeat the
            // automatic appointment.
            autoAppoint = false
            reservation()
        }
    }

    /**
     * Spike pricing needs both activityFlag 2 and a non-null activity. Flag 2 without activity
     * falls back to normal pricing.
     */
    private fun isSpikeGoods() = (goodsBean?.activityFlag == 2 && goodsBean?.activity != null)

    private fun hideSkeleton() {
        // Both the detail and the similar-goods sections must have shown before the skeleton and
        // loading window are dismissed.
        if (isDetailShow && isSimilarShow) {
            skeletonScreen?.hide()
            getLoadingWindow()?.cancel()
        }
    }

}
