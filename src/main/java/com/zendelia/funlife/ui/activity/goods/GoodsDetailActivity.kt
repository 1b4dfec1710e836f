package com.zendelia.funlife.ui.activity.goods

import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.ActivityGoodsDetailBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.FindNoOrderDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.view.DetailScrollView
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.switchStatus
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import org.greenrobot.eventbus.EventBus

class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    private var bagDialog: FirstOrderBagDialog2? = null//新手礼包悬浮窗
    var noSpikeDialog: SpikeNoDialog? = null//秒杀未开始弹窗

    private lateinit var titles: Array<String>
    private var skillId = 0 // 秒杀专场
    private var redPacketDialog: RedPacketDialog? = null//秒杀未开始，红包开启弹窗
    private var tipsDialog: TipsDialog? = null//秒杀未开始弹窗
    private var freeGoodsTipsDialog: FreeGoodsTipsDialog? = null//0.1/0.9商品未登录弹窗提示
    private var floatBag: RelativeLayout? = null
    private var floatShare: LinearLayout? = null
    private var currentPercentage = 0f // 当前的进度
    private var isTabSelected = false //tab选择
    private var isNeedScrollTo = true //是否要选中tab
    private var goodsBean: GoodsDataBean? = null //商品详情

    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenter(this)
    }

    private var time: Long = 0
    private val tag = "GoodsDetailActivity"
    var jumpDialog: DetailJumpDialog? = null
    private var jumpDialog2: DetailJumpDialog2? = null
    private var isDetailShow = false
    private var isSimilarShow = false //曝光
    private var goodsSouse = ""
    var layoutQuan: LinearLayout? = null
    private var layoutRebateQuan: LinearLayout? = null
    private var layoutRebateActive: LinearLayout? = null
    private var layoutRebateWithNoQuan: LinearLayout? = null
    private var isNewJd = false
    private var detailList: List<GoodsDataBean.DetailsBean>? = null
    private var buyTipsDialog: BuyTipsDialog? = null
    private var recomAdapter: DetailRecomAdapter? = null
    private var reservation = false //邮包跳转预售商品

    private var adBean: AdvertCodeBean? = null
    private var bannerList: List<String>? = null
    private var disposable: Disposable? = null
    private var disposable2: Disposable? = null
    private var downTimer: CountDownTimer? = null
    private var downTimer2: CountDownTimer? = null
    private var findNoOrderDialog: FindNoOrderDialog? = null
    private var shareAuthSuccess = false
    private var orderNo: String? = null//返利订单号
    private var hasFindOrder = false//是否点击过查找订单
    private var hasGetSpikeUsers = false//是否已经拼团过
    private var isFold = false//商品详情是否折叠
    private var isFindOrder = false//点击了找不到订单
    private var hasRefresh = false//是否已经刷新
    private var currentRate = 0
    private var shareRebate = 0.0 // 分享的返利金额
    private var spikingDialog: PanicBuyingDialog? = null
    private var isBackFromAliOrKepler = false
    private var shopType = 0 //0专场，1美妆
    private lateinit var recomList: ArrayList<GoodsDataBean>

    //key 商品唯一标识
    private var goodsSign = ""
    private var goodsFrom: Int? = 0
    private val binding: ActivityGoodsDetailBinding by viewbind()
    private var autoAppoint = true
    private val videoLoading by lazy { VideoLoadingDialog2(this) }
    private var isFirstLoad = true

    // 活动倒计时：到点后重新拉取详情，否则刷新倒计时显示
    private val mRefreshTimeRunnable = Runnable {
        // The catch keeps an exception inside this periodic task, since a scheduled task that
        // throws is not run again.
        try {
            val currentTime = System.currentTimeMillis()
            val endTime = goodsBean?.activity?.endTimeNew ?: 0L
            if (currentTime >= endTime) {
                LogUtils.e("倒计时结束")
                getGoodsDetail()
                cancelRefreshTime()
            } else {
                runOnUiThread {
                    binding.tvTimeDown.updateShow(endTime - currentTime)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A single thread, so countdown ticks never overlap.
     */
    private var executorService: ScheduledExecutorService = ScheduledThreadPoolExecutor(1)

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // 传入商品详情的bean
        goodsBean = intent.getSerializableExtra("goodsBean") as GoodsDataBean?
        shopType = intent.getIntExtra("shopType", 0)
        isNewJd = intent.getBooleanExtra("isNewJd", false)
        reservation = getBundleValueBoolean("reservation", false)
        goodsSign = goodsBean?.goodSign ?: ""
        goodsFrom = goodsBean?.goodsFrom
        initRecyclerView()
        initTabLayout()
        initScrollView()
        // The header starts at 0, fully transparent over the banner.
        setHeaderColor(0f)
        if (isLogged()) {
            mPresenter?.requestDoTask()
        }
        //商品曝光、点击
        behaviorRecord()
        showLoading()
        switchNetWork()
        binding.includeNoNet.tvRetry.setOnClickListener {
            showLoading()
            switchNetWork()
        }
        binding.ivVipFlag.visibility = if (WelcomeActivity.bSide) View.GONE else View.VISIBLE
    }

    private fun behaviorRecord() {
        if (goodsBean != null) {
            ClickRecordUtil.goodsClickRecord(mContext, goodsBean)
            if (goodsBean != null && 1 == goodsBean?.activityFlag) {//0元/0.1元
                // Maps goodsFrom to the source code sent with the free-goods record: 13 gives 2,
                // 14 gives 3, 1000 gives 1, and anything else, including null, gives 0.
                val from =
                    when (goodsFrom) {
                        13 -> {
                            2
                        }
                        14 -> {
                            3
                        }
                        1000 -> {
                            1
                        }
                        else -> {
                            0
                        }
                    }
                ClickRecordUtil.freeGoodsRecord(mContext, "productDetail", from)
            }
        }
        // The topic and visit records below are sent even when goodsBean is null.
        if (shopType != 0) {
            ClickRecordUtil.topicGoodsClick()
        }
        ClickRecordUtil.goodsDetailRecord(mContext, "detailVisit", goodsSouse)
        ClickRecordUtil.goodsDetailRecord(mContext, if (isNotVip()) "commonVisit" else "jazzVisit", goodsSouse)
    }

    private fun showLoading() {
        val loadingWindow = getLoadingWindow()
        loadingWindow?.show()
        // Each retry binds a new skeleton over rlContent and replaces the previous reference.
        skeletonScreen = Skeleton.bind(binding.rlContent)
            .load(R.layout.layout_img_skeleton_detail)
            .shimmer(false)
            .show()
    }

    private var skeletonScreen: SkeletonScreen? = null

    private fun switchNetWork() {
        switchStatus(mContext, binding.refreshLayout, binding.includeNoNet.layoutNoNet, {
            // With no goodsBean nothing is requested, and only the loading views are handled.
            if (goodsBean != null) {
                getGoodsDetail()
                // JD goods, and goods without an itemId, send "0" as the item id, so similar goods
                // are found only by source and goodsSign.
                mPresenter?.requestSimilarGoods(if (!isGoodsFromJD()) (goodsBean?.itemId ?: "0") else "0", goodsBean?.goodsSource
                        ?: 0, goodsSign)
                // The new-user gift bag is only requested for goods with activityFlag 0, and only
                // for a logged-in user.
                if (goodsBean?.activityFlag == 0 && isLogged()) {
                    mPresenter?.requestFloatBag()
                }
            }
        }) {
            showLoadingWindowForSecond()
            getLoadingWindow()?.dismiss()
            skeletonScreen?.hide()
        }
    }

    override fun initListener() {
        scrollViewListener()
        tabListener()
        bannerChangeListener()
        refreshListener()
        recomAdapterListener()
        viewClick()
    }

    /**
     * Ali goods (goodsSource 0 or 1) get a comment tab at index 1, so they have four tabs and
     * other goods have three.
     */
    private fun initTabLayout() {
        titles = if (!isGoodsFromAli()) {
            arrayOf("宝贝", "详情", "好物")
        } else {
            arrayOf("宝贝", "评价", "详情", "好物")
        }
        val length = titles.size
        for (i in 0 until length) {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
            binding.tabLayout.getTabAt(i)?.text = titles[i]
        }
    }

    /**
     * Offsets must be in the same order as the titles from initTabLayout, because a tab's position
     * is used as the index into this list. Ali goods add the comment offset, which matches their
     * extra "评价" tab.
     */
    private fun initScrollView() {
        val headerHeight = getMeasureHeight(binding.headerParent)
        binding.detailScrollView.setBanner(binding.bannerImgs, headerHeight)
        val mArrayDistance = ArrayList<Int>()
        //是否初始化位置
        mArrayDistance.add(0)
        if (isGoodsFromAli()) {
            // The header height is subtracted so a section stops just below the header instead of
            // behind it. For example, a section top of 1200 with a header of 150 gives 1050.
            mArrayDistance.add(binding.layoutComment.top - headerHeight)
        }
        mArrayDistance.add(binding.layoutDetail.top - headerHeight)
        mArrayDistance.add(binding.layoutRecommend.top - headerHeight)
        binding.detailScrollView.setArrayDistance(mArrayDistance)
    }

    //京东商品判断
    private fun isGoodsFromJD(): Boolean {
        return goodsBean != null && goodsBean?.goodsSource == 2
    }

    //拼多多商品判断
    private fun isGoodsFromPDD(): Boolean {
        return goodsBean != null && goodsBean?.goodsSource == 3
    }

    //是否是阿里系
    private fun isGoodsFromAli(): Boolean {
        return (goodsBean != null
                && (goodsBean?.goodsSource == 0 || (goodsBean != null && 1 == goodsBean?.goodsSource)))
    }

    private fun tabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    // Offsets are measured again on every selection, so they follow the current
                    // layout rather than the one measured in initData.
                    initScrollView()
                    isTabSelected = true
                    if (tab?.customView == null) {
                        tab?.setCustomView(R.layout.custom_tab_layout_text)
                    }
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val tabAt: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                        val tabTextView = Objects.requireNonNull(Objects.requireNonNull(tabAt)?.customView)?.findViewById<TextView>(android.R.id.text1)
                        if (tabTextView != null) {
                            val color = if (tabAt != null && tabAt.isSelected) {
                                getTabSelectedAlphaColor(currentPercentage)
                            } else {
                                getTabAlphaColor(currentPercentage)
                            }
                            tabTextView.setTextColor(color)
                        }
                    }
                    binding.tabLayout.setSelectedTabIndicatorColor(getTabSelectedAlphaColor(currentPercentage))
                    // Any tab past the first jumps below the banner, so the header is forced fully
                    // opaque (percentage 1).
                    if (tab?.position != 0) {
                        currentPercentage = 1f
                        setHeaderColor(currentPercentage)
                    }
                    // This is false when the scroll view itself picked the tab, so the selection
                    // does not scroll the page a second time.
                    if (isNeedScrollTo) {
                        binding.detailScrollView.setPosition(tab?.position ?: 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun scrollViewListener() {
        binding.detailScrollView.setOnScrollChangedColorListener(object : DetailScrollView.OnScrollChangedColorListener {
            override fun onChanged(percentage: Float) {
                setHeaderColor(percentage)
                // Skipped once right after onTabSelected has already coloured the tabs. The flag
                // is then cleared for the next scroll.
                if (!isTabSelected) {
                    setTabLayoutColor(percentage)
                }
                isTabSelected = false
            }

            override fun onChangedFirstColor(l: Float) {
            }

            override fun onChangedSecondColor(l: Float) {
            }
        })
        // The scroll view reports which section is in view. isNeedScrollTo is cleared around
        // tab.select() so onTabSelected only restyles the tabs. Both flags are reset afterwards,
        // so the next user tap scrolls again.
        binding.detailScrollView.setOnSelectedIndicateChangedListener { position ->
            try {
                isNeedScrollTo = false
                if (!isTabSelected) {
                    // A position with no tab throws here, and the catch below absorbs it.
                    val tab = binding.tabLayout.getTabAt(position)!!
                    tab.select()
                }
                isTabSelected = false
                isNeedScrollTo = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        var adType = 112
    }

}
