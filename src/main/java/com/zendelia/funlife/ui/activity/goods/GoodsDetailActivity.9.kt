package com.zendelia.funlife.ui.activity.goods

import android.view.View
import androidx.core.view.isVisible
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.UpgradeVipDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.AppointmentSuccessfulDialog
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeUpSuccessfulRateDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ext.loadAd
import io.reactivex.disposables.Disposable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 商品详情
 */
class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {
    private var goodsSign: String? = null
    internal var noSpikeDialog: SpikeNoDialog? = null

    private var skillId = 0

    private val videoLoading by lazy {
        VideoLoadingDialog2(this).also {
            it.setCanceledOnTouchOutside(false)
        }
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            10018, 10021, 10022 -> {
                // Only 10018 sets the VIP level to 2 and requests the red pocket for a pending
                // order. 10021 and 10022 only refresh the page.
                if (event.mCode == 10018) {
                    ConfigUtils.setVipLevel(mContext, 2)
                    if (!StringUtils.isEmpty(orderNo))
                        mPresenter?.requestRedPocket(orderNo)
                    isBackFromAliOrKepler = false
                }
                LogUtils.e(tag, "UPGRADE_VIP_SUCCEED || LOGIN_SUCCEED")
                //开通成功后需要刷新界面
                getGoodsDetail()
                // For JD goods, "0" is sent instead of the item id.
                mPresenter?.requestSimilarGoods(
                        if (isGoodsFromJD()) "0" else goodsBean?.itemId,
                        goodsBean?.goodsSource, goodsSign)
                binding.btnOpenVip.isVisible = (shouldUpgradeForSpike() || (isLogged()
                        && ConfigUtils.getVipLevel(mContext) != 2 && goodsBean?.activityFlag == 0))
                        && !WelcomeActivity.bSide
            }
            10032 -> {
                // This reacts only when the finished video's type equals the current adType (112 +
                // skillId). It then raises the rate and preloads the next video.
                if (event.mData as Int == adType){
                    LogUtils.e("秒杀成功率视频看完")
                    mPresenter?.spikeUpRate(skillId)
                    preLoadAdVideo()
                }
            }
            10040 -> {
                LogUtils.e("详情页预约成功${event.mData}")
                // The event data is compared as a string with the item id, so only this page's
                // item reacts.
                if (event.mData == goodsBean?.itemId.toString()){
                    getGoodsDetail()
                    binding.tvBuySpike.text = "已预约秒杀"
                    binding.tvPriceSpike.visibility = View.GONE
                    // skillId falls back to 0 when the goods have no activity.
                    skillId = goodsBean?.activity?.id ?: 0
                    val (appointCounts, _, totalAppointRate) = (event.extraData as SeckillBean)
                    val successfulDialog =
                        AppointmentSuccessfulDialog(totalAppointRate,appointCounts) {
                           spikeWatchVideo()
                        }
                    successfulDialog.show(supportFragmentManager,"")
                    ClickRecordUtil.postSpikeEvent("popappointment")
                }
            }
        }
    }

    private fun spikeWatchVideo(){
        ClickRecordUtil.postSpikeEvent("accelerate")
        adType= 112 + skillId

        // A preloaded ad is shown at once. The flag is cleared so the next tap loads a fresh ad
        // through loadAd.
        if (adBean != null && adBean?.isPreLoadAd != false){
            videoLoading.show()
            adBean?.adPreShow?.invoke()
            adBean?.isPreLoadAd = false
        }else{
            this.loadAd(adBean, adType, skillId.toString())
        }
    }

    override fun spikeVideo(response: AdvertCodeBean?) {
        adBean = response
        // When the response has no adId, the provider id is used instead.
        if (response?.adId == null) {
            adBean?.adId = adBean?.advertisementProviderId
        }
        preLoadAdVideo()
    }

    private fun preLoadAdVideo(){
        // A failed load clears the flag, so spikeWatchVideo falls back to loading on demand.
        adBean?.isPreLoadAd = true
        adBean?.adLoadState = {
            LogUtils.e("广告加载完成")
            if (!it){
                adBean?.isPreLoadAd = false
            }
        }

        // This closes the loading dialog opened in spikeWatchVideo once the ad appears.
        adBean?.adShow = {
            videoLoading.dismiss()
        }

        adType= 112 + skillId
        this.loadAd(this.adBean, adType, skillId.toString())
    }

    override fun spikeVideoUpSuccess(response: SeckillBean?) {
        LogUtils.e("秒杀成功率提升")
        val totalAppointRate = response?.totalAppointRate ?: 0
        setSpikeRate(totalAppointRate)
        val rateDialog = SpikeUpSuccessfulRateDialog(totalAppointRate){
            spikeWatchVideo()
        }
        rateDialog.setRate(response?.appointRate,totalAppointRate)
        rateDialog.show(supportFragmentManager,"")
        ClickRecordUtil.postSpikeEvent("detailAccelerate")
    }

    override fun onResume() {
        BaseApplication.getInstance().setCanCheckClip(true)
        super.onResume()
        LogUtils.e(tag, "onResume")
        // This handles the return from the external shop app: red pocket check, task 105 for Ali
        // goods, and a refresh for spike goods.
        if (BaseApplication.getInstance().isOpenAliOrKepler) {
            LogUtils.e(tag, "isOpenAliOrKepler || isBuyVipSucceed")
            mPresenter?.checkRedPocketByUserId()
            if(isGoodsFromAli()){
                DoTaskUtils.requestCheckTask(this, 105, null, 0)
            }
            if (isSpikeGoods()){
                getGoodsDetail()
            }
            isBackFromAliOrKepler = true
        } else if (shareAuthSuccess) {
            getGoodsDetail()
            shareAuthSuccess = false
        }
        // The banner starts only when it has images.
        if (null != bannerList && bannerList!!.size > 0) binding.bannerImgs.start()
    }

    override fun onStop() {
        super.onStop()
        if (jumpDialog != null) jumpDialog?.cancel()
        if (disposable != null) disposable!!.dispose()
        binding.tvTaskTime.visibility = View.GONE
    }

    override fun onDestroy() {
        // Resetting the shared value means a reward event that arrives later no longer matches
        // this spike.
        adType = 0
        // Unregistering stops getCode from receiving events after destroy.
        EventBus.getDefault().unregister(this)
        cancelRefreshTime()
        binding.tvTimeDown.stop()
        binding.bannerImgs.stop()
        if (downTimer != null) downTimer!!.cancel()
        if (downTimer2 != null) downTimer2!!.cancel()
        if (spikingDialog != null) spikingDialog!!.dismiss()
        if (noSpikeDialog != null) noSpikeDialog!!.dismiss()
        if (getLoadingWindow() != null) loadingWindow?.cancel()
        if (disposable2 != null) disposable2!!.dispose()
        super.onDestroy()
    }

    private val mRefreshTimeRunnable: Runnable = Runnable{
        mPresenter?.requestGoodsDetailRefresh(goodsBean,isNewJd)
    }

    var executorService: ScheduledExecutorService? = null

    private fun startRefreshTime() {
        if (executorService == null) {
            // This is a single thread, created lazily. Every call adds another refresh running
            // every 1000 ms with no initial delay.
            executorService = ScheduledThreadPoolExecutor(1)
        }
        executorService?.scheduleAtFixedRate(mRefreshTimeRunnable, 0, 1000, TimeUnit.MILLISECONDS)
    }

    private fun cancelRefreshTime() {
        if (null != executorService && !executorService!!.isShutdown) {
            // The executor is dropped after shutdown so the next start creates a new one, since a
            // shut-down executor rejects tasks.
            executorService?.shutdown()
            executorService = null
        }
    }

    private var shareAuthSuccess = false

    private fun getGoodsDetail(){
        mPresenter?.requestGoodsDetail(goodsBean, shopType,isNewJd)
    }

    internal var jumpDialog: DetailJumpDialog? = null

    private var orderNo: String? = null
    private var disposable2: Disposable? = null

    companion object {
        public var adType = 112
    }
    private var adBean: AdvertCodeBean? = null

    private var spikingDialog: PanicBuyingDialog? = null

    private fun showVipTipsDialog() {
        val dialog =
            UpgradeVipDialog(goodsBean?.activityFlag == 2)
        dialog.show(supportFragmentManager, "")
    }
}
