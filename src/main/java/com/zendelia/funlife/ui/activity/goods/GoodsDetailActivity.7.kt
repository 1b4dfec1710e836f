package com.zendelia.funlife.ui.activity.goods

import android.text.Html
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.hjq.gson.factory.GsonFactory
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.MessageFormat
import java.util.concurrent.TimeUnit

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView?, GoodsDetailPresenter?>(),
    GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private var goodsBean: GoodsDataBean? = null
    private var disposable2: Disposable? = null
    private var hasRefresh = false
    private var currentRate = 0
    private fun setSpikeRate(spikeRate: Int) {
        // A zero rate leaves currentRate and the label unchanged.
        if (spikeRate == 0) {
            return
        }
        currentRate = spikeRate
        SpanUtils.with(binding.tvSpikeSuccessRate)
            .append("当前成功率")
            .setFontSize(14, true)
            .append("$spikeRate%")
            .setFontSize(18, true)
            .setBold()
            .append(" 去提升")
            .setFontSize(16, true)
            .create()
    }

    private fun going() {
        showSpikeGoodsOngoing()
        if (shouldUpgradeForSpike()) {
            binding.tvBuySpike.text = "升级快省会员"
            binding.tvPriceSpike.visibility = View.VISIBLE
            binding.tvPriceSpike.text =
                String.format("立享¥%s秒杀价", goodsBean?.vipPrice?.finalPrice)
        } else {
            binding.tvBuySpike.text = "马上抢"
            binding.tvPriceSpike.visibility = View.GONE
        }
    }

    private fun startTimeDown(down: Long) {
        LogUtils.e("秒杀倒计时---->$down")
        // Durations under one second start no countdown, and any timer already running is left as
        // it is.
        if (down < 1000) return
        val downTime = down / 1000 //原来单位是毫秒，得改成秒
        // The previous countdown is disposed first so that two timers never write to the same
        // label.
        if (disposable2 != null) {
            if (!disposable2!!.isDisposed) {
                disposable2!!.dispose()
            }
        }
        // take(downTime) emits downTime ticks, mapped to downTime-1 down to 0. For down = 5500 ms,
        // downTime is 5 and the label shows 4, 3, 2, 1, 0, one per second.
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(downTime)
            .map { aLong: Long? -> downTime - aLong!! - 1 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Errors are swallowed. Only normal completion sets the activity status to 3, re-renders
        // the buy module and sets hasRefresh.
        disposable2 = observable.subscribe(object : Consumer<Long?> {
            override fun accept(aLong: Long?) {
                binding.tvCountDownSpike.text =
                    String.format("(%s)", DateUtil.getTimeWithHours(aLong ?: 0))
            }
        }, { throwable: Throwable? -> }) {
            // 完成
            goodsBean?.activity?.status = 3
            // 重新渲染抢购模块
            going()
            hasRefresh = true
        }
    }

    /**
     * 显示秒杀进行中模块
     */
    private fun showSpikeGoodsOngoing() {
        binding.btnBuySpike.visibility = View.VISIBLE
        binding.layoutProgress.visibility = View.VISIBLE
        binding.layoutTimeDown.visibility = View.VISIBLE

        binding.tvCountLimit.visibility = View.GONE
        binding.tvStartTime.visibility = View.GONE
        binding.llSpikeUp.visibility = View.GONE
        // Integer percentage, with a missing totalCount counted as 1. For example, 3 of 100 gives
        // 3, which the floor below raises to 10.
        var progress =
            (goodsBean?.activity?.obtainCount ?: 0) * 100 / (goodsBean?.activity?.totalCount
                ?: 1)
        // 秒杀进度条，如果obtainCount非0，应该至少要有10%的进度
        if ((goodsBean?.activity?.obtainCount ?: 0
                    ) > 0 && progress < 10
        ) {
            progress = 10
        }
        LogUtils.e("progress>>>$progress")
        binding.progressBar.setProgress(progress)
        binding.tvProgress.text = String.format("已抢%s件", goodsBean?.activity?.obtainCount)

        // 计时控件更新
        val curTime = System.currentTimeMillis()
        // endTimeNew is recomputed from the current clock on every render, so the countdown
        // restarts only when remainSec is positive.
        if (goodsBean?.activity != null) goodsBean?.activity?.endTimeNew =
            curTime + (goodsBean?.activity?.remainSec ?: 0)
        if (curTime < (goodsBean?.activity?.endTimeNew ?: 0)) {
            cancelRefreshTime() // 取消倒计时
            startRefreshTime() // 重新倒计时
        }
        binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_f5101e_20dp)
    }

    /**
     * 抢购未开始
     */
    private fun showSpikeGoodsNotStart() {
        binding.layoutProgress.visibility = View.GONE
        binding.layoutTimeDown.visibility = View.GONE

        binding.tvCountLimit.visibility = View.VISIBLE
        binding.tvCountLimit.text = String.format("限量%s件", goodsBean?.activity?.totalCount)
        binding.tvStartTime.visibility = View.VISIBLE
        binding.tvStartTime.text = String.format("%s开始", goodsBean?.activity?.startTimeMsg)

        binding.btnBuySpike.setBackgroundResource(R.drawable.corner_gradient_f5101e_20dp)
    }

    private fun setVolume() {
        // A zero volume leaves both labels showing whatever they had before.
        if (goodsBean?.volume != 0) {
            // Volumes of 10000 or more are shown as whole ten-thousands, truncated. For example,
            // 25800 becomes "2w+" here and "2万" below.
            binding.tvVolume.text = String.format(
                "月销\n%s",
                if ((goodsBean?.volume ?: 0) >= 10000) ((goodsBean?.volume ?: 0) / 10000).toString() + "w+" else goodsBean?.volume.toString()
            )
            binding.tvVolumeFree.text = String.format(
                "月销%s件",
                if ((goodsBean?.volume ?: 0) >= 10000) ((goodsBean?.volume ?: 0) / 10000).toString() + "万" else goodsBean?.volume.toString()
            )
        }
    }

    private fun setShopInfo() {
        if (goodsBean?.shopInfo != null) {
            binding.layoutShop.visibility = View.VISIBLE
            ImageLoader.loadImage(
                Glide.with(mContext),
                goodsBean?.shopInfo?.shopLogo, binding.ivShop
            )
            binding.tvShop.text = goodsBean?.shopInfo?.shopTitle
            // 评分为空，隐藏评分
            if (TextUtils.isEmpty(goodsBean?.shopInfo?.goodsGrade) && StringUtils.isEmpty(goodsBean?.shopInfo?.logisticsGrade) && StringUtils.isEmpty(
                    goodsBean?.shopInfo?.merchantGrade
                )
            ) {
                binding.layoutShopScore.visibility = View.GONE
            } else {
                binding.layoutShopScore.visibility = View.VISIBLE
                binding.tvScore1.text =
                    Html.fromHtml("宝贝描述 <font color='#000000'>" + goodsBean?.shopInfo?.goodsGrade + "</font>")
                binding.tvScore2.text =
                    Html.fromHtml("卖家服务 <font color='#000000'>" + goodsBean?.shopInfo?.merchantGrade + "</font>")
                binding.tvScore3.text =
                    Html.fromHtml("物流服务 <font color='#000000'>" + goodsBean?.shopInfo?.logisticsGrade + "</font>")
            }
            // The shop detail button is shown only when clickUrl is non-empty.
            binding.btnShopDetail.visibility =
                if (TextUtils.isEmpty(goodsBean?.shopInfo?.clickUrl)) View.GONE else View.VISIBLE
        } else {
            binding.layoutShop.visibility = View.GONE
        }
    }

    private fun setComment() {
        if (goodsBean?.commentInfo != null) {
            binding.layoutComment.visibility = View.VISIBLE
            LogUtils.e("宝贝评价" + GsonFactory.getSingletonGson().toJson(goodsBean?.commentInfo))
            binding.tvTitleComment.text = MessageFormat.format("宝贝评价（{0}）", goodsBean?.commentInfo?.totalCount)
            // Without a comment, the reviewer views keep whatever they showed before.
            if (goodsBean?.commentInfo?.comment != null) {
                Glide.with(mContext).load(goodsBean?.commentInfo?.comment?.headPic)
                    .into(binding.ivCommentUser)
                binding.tvCommentUser.text = goodsBean?.commentInfo?.comment?.userName
                binding.tvComment.text = goodsBean?.commentInfo?.comment?.content
            }
        } else {
            binding.layoutComment.visibility = View.GONE
        }
    }

}
