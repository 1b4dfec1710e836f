package com.zendelia.funlife.ui.activity.goods

import android.content.Intent
import android.os.CountDownTimer
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.view.AdvView
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.PermissionHelper
import java.util.Objects

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter?>(),
    GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private val tag: String = "GoodsDetailActivity"

    private var goodsBean: GoodsDataBean? = null
    private var bannerList: MutableList<String>? = null
    private var detailList: MutableList<GoodsDataBean.DetailsBean>? = null
    private var recomList: ArrayList<GoodsDataBean>? = null
    private var recomAdapter: DetailRecomAdapter? = null
    private var isSimilarShow = false
    private var isFold = false
    private var floatBag: RelativeLayout? = null
    private var downTimer2: CountDownTimer? = null
    private var bagDialog: FirstOrderBagDialog2? = null
    private var time: Long = 0


    private fun setProcess() {
        Glide.with(mContext).load(goodsBean?.goodsSourceLogo)
            .into(binding.ivOrderType)
        binding.tvOrderType.text =
            if (isGoodsFromJD()) "京东下单" else if (isGoodsFromPDD()) "拼多多下单" else if (goodsBean != null && goodsBean!!.goodsSource == 1) "天猫下单" else "淘宝下单"
        binding.tvRebateTime.text = if (isGoodsFromAli()) "10分钟内" else "输入订单号"
        binding.tvRebateResult.text =
            if (goodsBean != null && goodsBean!!.activityFlag == 1) "全额\n返现" else "领取\n返现"

        // The tutorial starts folded once the details page has been visited before
        if (goodsBean != null && goodsBean!!.activityFlag == 0) {
            isFold =
                1 <= ConfigUtils.getIntValue(mContext, "details_visit_count")
            // Stores 1 rather than a running count; only the "at least one earlier visit"
            // threshold matters. Visits are recorded only when activityFlag is 0.
            ConfigUtils.saveIntValue(mContext, "details_visit_count", 1)
        } else {
            isFold = false
        }
        setProcessFold()
        if (isGoodsFromAli()) {
            binding.tvRebateRule.visibility = View.VISIBLE
            val ruleClick1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A negative request code means no result is delivered back, so this acts like
                    // a plain startActivity.
                    startActivityForResult(
                        Intent(
                            this@GoodsDetailActivity,
                            RebateRuleActivity::class.java
                        ), -1
                    )
                }
            }
            SpanUtils.with(binding.tvRebateRule)
                .append("提示：使用天猫红包和购物券将影响返现到账，详见")
                .setForegroundColor(
                    ContextCompat.getColor(
                        applicationContext, R.color.color_A3A3A3
                    )
                )
                .append("返现规则")
                .setForegroundColor(
                    ContextCompat.getColor(
                        applicationContext, R.color.color_E6513E
                    )
                )
                .setClickSpan(ruleClick1)
                .create()
        }
    }

    private fun setProcessFold() {
        // Re-registered on every call; the handler calls back into this method, which rebuilds the
        // title text for the new state.
        binding.tvTitleProcess.setOnClickListener {
            isFold = !isFold
            setProcessFold()
        }
        binding.layoutProcess.visibility = if (isFold) View.GONE else View.VISIBLE
        SpanUtils.with(binding.tvTitleProcess)
            .append("返现领取教程  ")
            .setForegroundColor(
                ContextCompat.getColor(
                    applicationContext, R.color.color_333333
                )
            )
            .append(if (isFold) "展开" else "收起")
            .setForegroundColor(
                ContextCompat.getColor(
                    applicationContext, R.color.color_FF3C14
                )
            )
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Folding is toggled by the title's click listener
                }
            })
            .create()
    }

    /**
     * 设置图文详情
     *
     * @param detailsImgs
     */
    private fun showDetailsImgs(detailsImgs: List<GoodsDataBean.DetailsBean>?) {
        // Old detail views are dropped before the new images are added, so repeated calls do not
        // stack them.
        if (detailList != null && detailList!!.size > 0) {
            binding.llImgs.removeAllViews()
            detailList?.clear()
        }
        detailList = detailsImgs as MutableList<GoodsDataBean.DetailsBean>?
        if ((detailsImgs?.size ?: 0) > 0) {
            binding.layoutDetail.visibility = View.VISIBLE
            detailList?.forEach {
                binding.llImgs.addView(AdvView(this, it))
            }
        } else {
            binding.layoutDetail.visibility = View.GONE
        }
    }

    /**
     * 创建banner图
     *
     */
    private fun setBannerShow(banners: MutableList<String>?) {
        // Banners are shown only when goodsBean has banners, whatever list is passed in.
        if (goodsBean?.banners != null && (goodsBean?.banners?.size ?: 0) > 0) {
            LogUtils.e("bannerImgs>>>>>$banners")
            bannerList = banners
            if (banners != null && banners.size > 0) {
                //设置显示图片
                binding.bannerImgs.setAdapter(ImageAdapter(this, banners)).isAutoLoop(true).start()
                // The counter appears only for two or more banners and is not hidden again here.
                if ((bannerList?.size ?: 0) > 1) {
                    binding.tvBannerCount.visibility = View.VISIBLE
                }
            }
        }
    }


    private fun initRecyclerView() {
        // Starts empty, so the first showDetailsImgs call has nothing to clear.
        detailList = ArrayList()
        recomList = ArrayList()
        // Two-column vertical grid for the recommended goods.
        binding.rvRecommend.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        recomAdapter = DetailRecomAdapter()
        binding.rvRecommend.adapter = recomAdapter
    }

    override fun showSimilarGoods(similarGoods: List<GoodsDataBean>?) {
        try {
            if (recomList == null) {
                recomList = ArrayList()
            }
            // The same list instance is refilled in place, so the adapter keeps one backing list.
            recomList?.clear();
            recomList?.addAll(similarGoods ?: arrayListOf());
            recomAdapter?.setNewData(recomList)
        } catch (e: Exception) {
            LogUtils.e(tag, "数据展示异常")
        }
        // Runs even after a display error, so the skeleton is always removed.
        isSimilarShow = true
        hideSkeleton()
    }

    private fun recomAdapterListener() {
        recomAdapter ?: return
        recomAdapter?.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            // Looks up the clicked item by position in recomList, which is the list handed to the
            // adapter.
            mPresenter?.jumpToGoodsDetailActivity(recomList?.get(position))
        }
    }

    internal var noSpikeDialog: SpikeNoDialog? = null
    private var spikingDialog: PanicBuyingDialog? = null
    private var hasRefresh = false
    override fun showSpikeFailDialog(data: GrabUserListDataBean?) {
        try {
            spikingDialog?.dismiss()
            // Shows the fail dialog at most once, because this class never resets noSpikeDialog.
            if (noSpikeDialog != null) return;
            // A null record list throws here; the catch logs it and the refresh step below is
            // skipped.
            if (data != null && Objects.requireNonNull(data.userSeckillRecordVos).size > 0) {
                noSpikeDialog = SpikeNoDialog(data,
                    { toAppointed: ToAppointed? ->
                        if (toAppointed != null) {
                            PermissionHelper.request(
                                object : PermissionHelper.OnPermissionGrantedListener {
                                    override fun onPermissionGranted() {
                                        mPresenter?.addCalendarEvent(this@GoodsDetailActivity, toAppointed)
                                    }
                                },
                                object : PermissionHelper.OnPermissionDeniedListener {
                                    // A denied calendar permission is ignored, so no event is
                                    // added.
                                    override fun onPermissionDenied() {
                                    }
                                },
                                "CALENDAR"
                            )
                        }
                    }) { dataBean: BannerDataBean.DataBean? -> bannerJump(dataBean) }
                noSpikeDialog!!.show(supportFragmentManager, "")
            }
            if (hasRefresh) {
                switchNetWork()
            }
        } catch (e: Exception) {
            LogUtils.e(tag, "秒杀失败弹窗异常" + e.message)
        }
    }

    override fun hideSpikingDialog() {
        spikingDialog?.dismiss()
    }


    override fun showBagFloat(bagBean: FirstOrderBagDataBean.DataBean?) {
        // Only status 0 shows the bag float; a null bean or any other status hides it.
        if (bagBean == null || bagBean.status != 0) {
            floatBag?.visibility = View.GONE
            return
        }

        if (floatBag == null) {
            floatBag = binding.layoutFloat
        }
        floatBag?.visibility = View.VISIBLE
        @Suppress("IMPLICIT_CAST_TO_ANY")
        ImageLoader.loadWebpGif(Glide.with(this), R.mipmap.gif_detail_bag, floatBag?.findViewById<ImageView>(R.id.iv_detail_bag))
        val tvDetailBag = floatBag?.findViewById<TextView>(R.id.tv_detail_bag)
        // Both values are milliseconds, e.g. expire 1,000,000 minus now 940,000 gives 60,000 ms,
        // shown as 60 seconds.
        time = bagBean.expireTime - bagBean.nowTime
        LogUtils.e(tag, "time" + time)
        // When already expired, no timer starts, the label keeps its old text and the negative
        // time still reaches the dialog.
        if (time >= 0) {
            tvDetailBag?.text = DateUtil.getTimeWithHours(time/1000)
            downTimer2 = object : CountDownTimer(time, 1000) {
                override fun onTick(k: Long) {
                    LogUtils.e(tag, "k" + k)
                    tvDetailBag?.text = DateUtil.getTimeWithHours(k/1000)
                    // Keeps the remaining milliseconds current so that a dialog opened later
                    // starts from what is left, not from the original span.
                    time = k
                }

                override fun onFinish() {}
            }.also { it.start() }
        }

        floatBag?.findViewById<View>(R.id.layout_float)?.setOnClickListener {
            if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
            showBagDialog()
        }
    }

    private fun showBagDialog() {
        // Closes any open dialog first so that only one bag dialog is on screen.
        bagDialog?.dismiss()
        // Receives the remaining milliseconds that the countdown keeps updating.
        bagDialog = FirstOrderBagDialog2(this@GoodsDetailActivity, time)
        bagDialog?.setOnBuyClickListener(object : FirstOrderBagDialog2.OnBuyClickListener {
            override fun buyClick(view: View) {
                btnBuyClick()
                bagDialog?.dismiss()
            }
        })


        bagDialog?.show()
    }


}
