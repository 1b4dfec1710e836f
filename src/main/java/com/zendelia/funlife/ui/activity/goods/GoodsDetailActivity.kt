/*
 * Runs a goods detail screen. It takes a GoodsDataBean from the intent, asks GoodsDetailPresenter
 * for the full detail and similar goods, and renders banners, prices, rebate blocks, comments,
 * shop info, detail images and a recommendation grid as the presenter calls back through the
 * GoodsDetailView methods. The bean's goodsSource picks the external app path (0 and 1 through
 * AlibcFlagshipUtils, 2 through KeplerUtils, 3 through PddUtils), and activityFlag picks the price
 * layout and buy flow (1 free goods, 2 spike, anything else normal). A skeleton and a loading
 * window stay up until both the detail and the similar list have been handled. After the user
 * returns from an external app, onResume polls for a new order so a red packet can be shown. Spike
 * goods run RxJava and executor countdowns that onDestroy tears down, and EventBus messages
 * refresh the page after VIP, appointment and rewarded-video events.
 */
package com.zendelia.funlife.ui.activity.goods

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.android.material.tabs.TabLayout
import com.hi.dhl.binding.viewbind
import com.hjq.gson.factory.GsonFactory
import com.youth.banner.listener.OnPageChangeListener
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpActivity
import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.ToAppointed
import com.zendelia.funlife.bean.seckill.SeckillBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.ActivityGoodsDetailBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.WelcomeActivity
import com.zendelia.funlife.ui.activity.user.FindOrderActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.bside.BSideMainActivity
import com.zendelia.funlife.ui.contract.GoodsDetailContract
import com.zendelia.funlife.ui.presenter.GoodsDetailPresenter
import com.zendelia.funlife.ui.widget.dialog.AuthPddDialog
import com.zendelia.funlife.ui.widget.dialog.BuyTipsDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog
import com.zendelia.funlife.ui.widget.dialog.DetailJumpDialog2
import com.zendelia.funlife.ui.widget.dialog.FindNoOrderDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog2
import com.zendelia.funlife.ui.widget.dialog.FreeGoodsTipsDialog
import com.zendelia.funlife.ui.widget.dialog.RedPacketDialog
import com.zendelia.funlife.ui.widget.dialog.TipsDialog
import com.zendelia.funlife.ui.widget.dialog.UpgradeVipDialog
import com.zendelia.funlife.ui.widget.dialog.VideoLoadingDialog2
import com.zendelia.funlife.ui.widget.dialog.VipTipsDialog
import com.zendelia.funlife.ui.widget.dialog.spike.AppointmentSuccessfulDialog
import com.zendelia.funlife.ui.widget.dialog.spike.PanicBuyingDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeNoDialog
import com.zendelia.funlife.ui.widget.dialog.spike.SpikeUpSuccessfulRateDialog
import com.zendelia.funlife.ui.widget.view.AdvView
import com.zendelia.funlife.ui.widget.view.DetailScrollView
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.ActivityUtil
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DateUtil
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.PddUtils
import com.zendelia.funlife.utils.PermissionHelper
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.alibc.AlibcFlagshipUtils
import com.zendelia.funlife.utils.ext.isVip
import com.zendelia.funlife.utils.ext.loadAd
import com.zendelia.funlife.utils.jdsdk.KeplerUtils
import com.zendelia.funlife.utils.switchStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.MessageFormat
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * 商品详情页
 */
class GoodsDetailActivity : BaseMvpActivity<GoodsDetailContract.GoodsDetailView, GoodsDetailPresenter>(), GoodsDetailContract.GoodsDetailView, View.OnClickListener {

    /**
     * Recreated on every showBagDialog call; the previous instance is dismissed first, so only one
     * bag dialog is open at a time.
     */
    private var bagDialog: FirstOrderBagDialog2? = null//新手礼包悬浮窗
    /**
     * Once this is assigned, showSpikeFailDialog returns early, so the spike-fail dialog appears
     * at most once for this activity instance.
     */
    var noSpikeDialog: SpikeNoDialog? = null//秒杀未开始弹窗

    private lateinit var titles: Array<String>
    /**
     * Activity id used to build adType (112 + spikeId) and sent to spikeUpRate. It is set when the
     * rate label is tapped, when a status-2 spike is rendered and when an appointment event
     * arrives.
     */
    private var spikeId = 0 // 秒杀专场
    private var redPacketDialog: RedPacketDialog? = null//秒杀未开始，红包开启弹窗
    private var tipsDialog: TipsDialog? = null//秒杀未开始弹窗
    private var freeGoodsTipsDialog: FreeGoodsTipsDialog? = null//0.1/0.9商品未登录弹窗提示
    private var floatBag: RelativeLayout? = null
    private var floatShare: LinearLayout? = null
    /**
     * Scroll fraction from 0 to 1 last applied to the tab colours. Selecting any tab other than
     * the first forces it to 1 so the header stays opaque.
     */
    private var currentPercentage = 0f // 当前的进度
    /**
     * Set when the user taps a tab. The next scroll-colour callback and indicator callback then
     * skip recolouring and reselecting, and both reset it to false afterwards.
     */
    private var isTabSelected = false //tab选择
    /**
     * Cleared while the scroll view selects a tab itself, so onTabSelected does not scroll back to
     * that tab's section and fight the user's scroll.
     */
    private var isNeedScrollTo = true //是否要选中tab
    /**
     * Starts as the intent extra and is replaced wholesale by showDetailData. Every view and every
     * buy branch reads this field, so a reload changes all later decisions.
     */
    private var goodsBean: GoodsDataBean? = null //商品详情

    override fun createPresenter(): GoodsDetailPresenter {
        return GoodsDetailPresenter(this)
    }

    /**
     * Remaining first-order bag time in milliseconds. Each tick of downTimer2 updates it, and
     * showBagDialog passes it to FirstOrderBagDialog2 so the dialog starts from the live value.
     */
    private var time: Long = 0
    private val tag = "GoodsDetailActivity"
    var jumpDialog: DetailJumpDialog? = null
    private var jumpDialog2: DetailJumpDialog2? = null
    /**
     * Both this flag and isSimilarShow must be true before hideSkeleton removes the skeleton. This
     * one also makes initGoodsData run setProcess only on the first render.
     */
    private var isDetailShow = false
    private var isSimilarShow = false //曝光
    /**
     * String form of goodsSource attached to detail click records. It is filled in by
     * initGoodsData, so records sent earlier from behaviorRecord carry its initial value.
     */
    private var goodsSourceText = ""
    var layoutQuan: LinearLayout? = null
    private var layoutRebateQuan: LinearLayout? = null
    private var layoutRebateActive: LinearLayout? = null
    private var layoutRebateWithNoQuan: LinearLayout? = null
    /**
     * Read from the intent and passed unchanged to requestGoodsDetail on every detail request.
     */
    private var isNewJd = false
    /**
     * Detail-image entries currently shown as AdvView children of llImgs; showDetailsImgs replaces
     * it on each render.
     */
    private var detailList: MutableList<GoodsDataBean.DetailsBean>? = null
    private var buyTipsDialog: BuyTipsDialog? = null
    private var recomAdapter: DetailRecomAdapter? = null
    /**
     * Read from the bundle. When true, the first successful detail render calls reservation()
     * once, guarded by autoAppoint.
     */
    private var reservation = false //邮包跳转预售商品

    private var adBean: AdvertCodeBean? = null
    private var bannerList: List<String>? = null
    private var disposable: Disposable? = null
    private var disposable2: Disposable? = null
    private var downTimer: CountDownTimer? = null
    private var downTimer2: CountDownTimer? = null
    private var findNoOrderDialog: FindNoOrderDialog? = null
    /**
     * When true, onResume reloads the detail once and then clears it.
     */
    private var shareAuthSuccess = false
    /**
     * Order id taken from the last red packet. Event 10018 uses it to request the red packet
     * again.
     */
    private var orderNo: String? = null//返利订单号
    /**
     * Set once showRedPocket has found an order. It stops the find-order countdown from polling
     * and keeps the find-order button hidden.
     */
    private var hasFindOrder = false//是否点击过查找订单
    /**
     * Set at the end of every setPriceInfoSpike call, so requestGrabUserList for sold-out spikes
     * is sent only on the first spike render.
     */
    private var hasGetSpikeUsers = false//是否已经拼团过
    private var isFold = false//商品详情是否折叠
    /**
     * Guards findOrder against restarting while its 20-second countdown is running; onFinish
     * clears it when no order turned up.
     */
    private var isFindOrder = false//点击了找不到订单
    /**
     * Set when the spike start countdown completes. showSpikeFailDialog then reruns switchNetWork
     * to reload the page.
     */
    private var hasRefresh = false//是否已经刷新
    /**
     * Last nonzero success rate passed to setSpikeRate. The spike-rate and panic-buying dialogs
     * are built with it.
     */
    private var currentRate = 0
    /**
     * Share price taken from the displayed PriceBean in showPrices.
     */
    private var shareRebate = 0.0 // 分享的返利金额
    private var spikingDialog: PanicBuyingDialog? = null
    /**
     * True after returning from an external app or during find-order polling. showFindOrderButton
     * shows the button only while it is true; event 10018 clears it.
     */
    private var isBackFromAliOrKepler = false
    /**
     * Read from the intent. Any value other than 0 adds a topic click record, and the value is
     * sent with link and detail requests.
     */
    private var shopType = 0 //0专场，1美妆
    private var recomList: ArrayList<GoodsDataBean>? = null

    //key 商品唯一标识
    private var goodsSign = ""
    /**
     * Mapped to a record type in behaviorRecord and in the free-buy click: 13 gives 2, 14 gives 3,
     * 1000 gives 1, and anything else gives 0.
     */
    private var goodsFrom: Int? = 0
    private val binding: ActivityGoodsDetailBinding by viewbind()
    /**
     * Makes the reservation flag trigger reservation() at most once, even though initGoodsData
     * runs on every detail reload.
     */
    private var autoAppoint = true
    /**
     * Created on first use and not cancellable by outside touches. spikeWatchVideo shows it before
     * a preloaded ad, and the adShow callback set in preLoadAdVideo dismisses it.
     */
    private val videoLoading by lazy {
        VideoLoadingDialog2(this).also {
            it.setCanceledOnTouchOutside(false)
        }
    }
    /**
     * Limits getSpikeVideoCode to the first status-2 render, so reloads do not request a new ad
     * code.
     */
    private var isFirstLoad = true

    // 活动倒计时：到点后重新拉取详情，否则刷新倒计时显示
    private val mRefreshTimeRunnable = Runnable {
        try {
            val currentTime = System.currentTimeMillis()
            val endTime = goodsBean?.activity?.endTimeNew ?: 0L
            if (currentTime >= endTime) {
                LogUtils.e("倒计时结束")
                // The countdown has ended, so the detail is fetched again to pick up the next
                // status, and the periodic task is stopped.
                getGoodsDetail()
                cancelRefreshTime()
            } else {
                // Views may only be touched on the UI thread, so the remaining milliseconds are
                // posted there. For example, an endTime 60 000 ms ahead passes 60 000 to
                // updateShow.
                runOnUiThread {
                    binding.tvTimeDown.updateShow(endTime - currentTime)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Created lazily in startRefreshTime and set back to null in cancelRefreshTime; a null value
     * means no countdown is scheduled.
     */
    var executorService: ScheduledExecutorService? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_detail
    }

    /**
     * Setup order matters: EventBus registration (undone in onDestroy) comes first, the bean and
     * extras are read before any view is configured, and the skeleton is shown before
     * switchNetWork starts the requests.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        // 传入商品详情的bean
        goodsBean = intent.getSerializableExtra("goodsBean") as GoodsDataBean?
        shopType = intent.getIntExtra("shopType", 0)
        isNewJd = intent.getBooleanExtra("isNewJd", false)
        reservation = getBundleValueBoolean("reservation", false)
        // A missing bean leaves goodsSign as its default; it is sent with every similar-goods
        // request.
        goodsSign = goodsBean?.goodSign ?: ""
        goodsFrom = goodsBean?.goodsFrom
        initRecyclerView()
        initTabLayout()
        initScrollView()
        // The page opens with a transparent header and hidden tabs until the user scrolls.
        setHeaderColor(0f)
        // The task request is sent only for logged-in users; its result arrives in startTask.
        if (isLogged()) {
            mPresenter?.requestDoTask()
        }
        //商品曝光、点击
        behaviorRecord()
        // The skeleton and loading window go up before the network check, and switchNetWork's
        // second lambda or hideSkeleton takes them down again.
        showLoading()
        switchNetWork()
        // The retry button repeats the same sequence as first load: show the skeleton, then check
        // the network and request again.
        binding.includeNoNet.tvRetry.setOnClickListener {
            showLoading()
            switchNetWork()
        }
        // The bSide flag hides the VIP badge everywhere on this page, and the same flag gates
        // several buttons further down.
        binding.ivVipFlag.visibility = if (WelcomeActivity.bSide) View.GONE else View.VISIBLE
    }

    /**
     * Sends one goods click record, a free-goods record when activityFlag is 1, a topic record
     * when shopType is not 0, and two visit records, the second of which differs for VIP and
     * non-VIP users.
     */
    private fun behaviorRecord() {
        if (goodsBean != null) {
            ClickRecordUtil.goodsClickRecord(mContext, goodsBean)
            if (goodsBean != null && 1 == goodsBean?.activityFlag) {//0元/0.1元
                // For example, goodsFrom 14 yields from = 3, and a null goodsFrom falls into else
                // and yields 0.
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
        if (shopType != 0) {
            ClickRecordUtil.topicGoodsClick()
        }
        ClickRecordUtil.goodsDetailRecord(mContext, "detailVisit", goodsSourceText)
        ClickRecordUtil.goodsDetailRecord(mContext, if (isNotVip()) "commonVisit" else "jazzVisit", goodsSourceText)
    }

    /**
     * Binds a skeleton layout over rlContent. Only hideSkeleton or switchNetWork's second lambda
     * hide it again, and skeletonScreen keeps the handle for that.
     */
    private fun showLoading() {
        val loadingWindow = getLoadingWindow()
        loadingWindow?.show()
        skeletonScreen = Skeleton.bind(binding.rlContent)
            .load(R.layout.layout_img_skeleton_detail)
            .shimmer(false)
            .show()
    }

    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Hands switchStatus two lambdas. The first issues the detail, similar-goods and float-bag
     * requests when a bean is present; the second drops the loading window and the skeleton.
     */
    private fun switchNetWork() {
        switchStatus(mContext, binding.refreshLayout, binding.includeNoNet.layoutNoNet, {
            if (goodsBean != null) {
                getGoodsDetail()
                // Source 2 goods send "0" in place of itemId, and a missing itemId also becomes
                // "0"; goodsSign is sent in every case.
                mPresenter?.requestSimilarGoods(if (!isGoodsFromJD()) (goodsBean?.itemId ?: "0") else "0", goodsBean?.goodsSource
                        ?: 0, goodsSign)
                // The first-order bag float is requested only for normal goods (activityFlag 0)
                // and only for a logged-in user.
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
     * Sources 0 and 1 get four tabs, with an extra comment tab; others get three. The count must
     * match the distance list built in initScrollView, so tab i scrolls to section i.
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
     * Each distance is a section's top minus the header height, so a tab scrolls its section to
     * just below the header. For example, a detail top of 1200 px and a header of 150 px give
     * 1050.
     */
    private fun initScrollView() {
        // UNSPECIFIED measure specs let the header report its wanted height even before layout.
        val headerHeight = getMeasureHeight(binding.headerParent)
        binding.detailScrollView.setBanner(binding.bannerImgs, headerHeight)
        val mArrayDistance = ArrayList<Int>()
        //是否初始化位置
        mArrayDistance.add(0)
        // The comment distance is added only for sources 0 and 1, which keeps the list aligned
        // with the four tab titles from initTabLayout.
        if (isGoodsFromAli()) {
            mArrayDistance.add(binding.layoutComment.top - headerHeight)
        }
        mArrayDistance.add(binding.layoutDetail.top - headerHeight)
        mArrayDistance.add(binding.layoutRecommend.top - headerHeight)
        binding.detailScrollView.setArrayDistance(mArrayDistance)
    }

    //京东商品判断
    private fun isGoodsFromJD(): Boolean {
        // Source 2; a null bean counts as not matching.
        return goodsBean != null && goodsBean?.goodsSource == 2
    }

    //拼多多商品判断
    private fun isGoodsFromPDD(): Boolean {
        // Source 3; a null bean counts as not matching.
        return goodsBean != null && goodsBean?.goodsSource == 3
    }

    //是否是阿里系
    private fun isGoodsFromAli(): Boolean {
        // Sources 0 and 1 both count; these are the sources that get the comment tab, the comment
        // link and the rebate rule text.
        return (goodsBean != null
                && (goodsBean?.goodsSource == 0 || (goodsBean != null && 1 == goodsBean?.goodsSource)))
    }

    /**
     * On selection, the listener re-measures section offsets, recolours every tab with the current
     * fraction, makes the header opaque for tabs other than the first, and scrolls to the section
     * unless the scroll view made the selection.
     */
    private fun tabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                try {
                    // Section tops shift once content loads, so the distances are rebuilt before
                    // any scroll.
                    initScrollView()
                    isTabSelected = true
                    // Tabs get their custom text layout lazily, because the colour loop below
                    // finds the label through android.R.id.text1 inside that custom view.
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
                    // Any tab but the first pins the header fully opaque. For example, picking tab
                    // 2 sets currentPercentage to 1, so the title and back icon show at full
                    // alpha.
                    if (tab?.position != 0) {
                        currentPercentage = 1f
                        setHeaderColor(currentPercentage)
                    }
                    // When the scroll view itself selected this tab, isNeedScrollTo is false and
                    // no scroll happens, which avoids a jump back to the section top.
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

    /**
     * Scroll changes feed setHeaderColor every time, but tab colours are skipped for the one
     * callback that follows a tab tap, and isTabSelected is reset after each callback.
     */
    private fun scrollViewListener() {
        binding.detailScrollView.setOnScrollChangedColorListener(object : DetailScrollView.OnScrollChangedColorListener {
            override fun onChanged(percentage: Float) {
                setHeaderColor(percentage)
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
        // TabLayout calls onTabSelected during select(), so isNeedScrollTo is cleared around that
        // call to stop the listener from scrolling again; it is restored right after.
        binding.detailScrollView.setOnSelectedIndicateChangedListener { position ->
            try {
                isNeedScrollTo = false
                if (!isTabSelected) {
                    // A position with no matching tab makes the !! throw, and the catch below
                    // absorbs it.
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

    /**
     * The fraction drives every header part. At 0.5 the background alpha is 127, the dark back
     * icon alpha is 127, the white back icon alpha is 127 and its view alpha 0. Above 0.9,
     * everything clamps to fully opaque and the white icon disappears.
     */
    private fun setHeaderColor(percentage: Float) {
        val alphaColor: Int = getAlphaColor(if (percentage > 0.9f) 1f else percentage)
        binding.headerParent.background = ColorDrawable(alphaColor)
        // Unlike the other parts, the title colour uses the unclamped fraction.
        binding.tvTitle.setTextColor(getTitleAlphaColor(percentage))
        binding.tabLayout.alpha = if (percentage > 0.9f) 1f else percentage
        binding.btnBack.imageAlpha = (255 * if (percentage > 0.9f) 1f else percentage).toInt()
        binding.btnBackWhite.imageAlpha = (255 * if (percentage > 0.9f) 0f else 1 - percentage).toInt()
        binding.btnBackWhite.alpha = if (percentage > 0.4f) 0f else 0.4f
        // At exactly 0 the tabs are made INVISIBLE rather than only transparent; any other value
        // shows them.
        if (percentage == 0.0f) {
            binding.tabLayout.visibility = View.INVISIBLE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Recolours every tab label for the given scroll fraction: the selected tab in (236, 81, 61)
     * and the others in grey 102, with alpha following the fraction. The fraction is then stored
     * for later tab taps.
     */
    fun setTabLayoutColor(percentage: Float) {
        if (abs(percentage - currentPercentage) >= 0.0f) {
            for (i in 0 until binding.tabLayout.getTabCount()) {
                val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
                if (tab!=null && tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                // The label is looked up only when the tab has a custom view, which the lines
                // above have just guaranteed.
                val tabText: TextView? = if((tab != null && tab.getCustomView() != null))tab.getCustomView()!!.findViewById<TextView>(android.R.id.text1) else null
                // The argument is evaluated only when tabText is non-null, and that needs a
                // non-null tab, so tab!! cannot throw here.
                tabText?.setTextColor(if (tab!!.isSelected()) getTabSelectedAlphaColor(percentage) else getTabAlphaColor(percentage))
                binding.tabLayout.setSelectedTabIndicatorColor(getTabSelectedAlphaColor(percentage))
            }
            // Stored so the tab listener can reuse the same alpha when the user taps a tab.
            currentPercentage = percentage
        }
    }

    /**
     * Returns 0 when the view is null; otherwise returns the height the view asks for with no size
     * limit.
     */
    private fun getMeasureHeight(view: View?): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        view?.measure(w, h)
        return view?.measuredHeight ?:0
    }

    /**
     * White with an alpha scaled from the fraction; for example, 0.5 gives alpha 127 because 127.5
     * is truncated by toInt.
     */
    private fun getAlphaColor(f: Float): Int {
        return Color.argb((255 * f).toInt(), 255, 255, 255)
    }

    /**
     * Selected tab text and indicator colour; alpha follows the header fraction.
     */
    fun getTabSelectedAlphaColor(f: Float): Int {
        return Color.argb((255 * f).toInt(), 236, 81, 61)
    }

    /**
     * Unselected tab text colour; alpha follows the header fraction.
     */
    fun getTabAlphaColor(f: Float): Int {
        return Color.argb((255 * f).toInt(), 102, 102, 102)
    }

    /**
     * Title text colour; alpha follows the header fraction.
     */
    fun getTitleAlphaColor(f: Float): Int {
        return Color.argb((255 * f).toInt(), 51, 51, 51)
    }

    /**
     * Pull-to-refresh reruns switchNetWork and ends the refresh animation immediately; it does not
     * wait for the responses.
     */
    private fun refreshListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            switchNetWork()
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun bannerChangeListener() {
        binding.bannerImgs.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // position is 0-based, so with five banners the first page shows "1/5".
            override fun onPageSelected(position: Int) {
                binding.tvBannerCount.text = (position + 1).toString() + "/" + bannerList?.size
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 绑定控件点击事件
     */
    private fun viewClick() {
        binding.btnBack.setOnClickListener(this)
        binding.btnBackWhite.setOnClickListener(this)
        binding.btnAllComment.setOnClickListener(this)
        binding.header.setOnClickListener(this)
        binding.btnBuyFree.setOnClickListener(this)
        binding.btnBackHome.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnBuy.setOnClickListener(this)
        binding.btnBuySpike.setOnClickListener(this)
        binding.btnBuyWithNoquan.setOnClickListener(this)
        binding.btnFindOrder.setOnClickListener(this)
        binding.btnOpenVip.setOnClickListener(this)
        binding.btnShopDetail.setOnClickListener(this)
        binding.tvSpikeSuccessRate.setOnClickListener(this)
        binding.llXxx.setOnClickListener(this)
    }

    /**
     * Clicks rejected by AntiShakeUtils.isInvalidClick are dropped before any branch runs.
     */
    override fun onClick(v: View?) {
        if (AntiShakeUtils.isInvalidClick(v)) return
        when (v?.id) {
            R.id.btn_back_white,
            com.pic.choose.R.id.btn_back -> finish()
            R.id.header -> {
            }
            // bSide users go to BSideMainActivity; others go to MainActivity and post message
            // 10002. A negative request code returns no result.
            com.zendelia.funlife.kstq.R.id.btn_back_home -> {
                if (WelcomeActivity.bSide) {
                    startActivityForResult(Intent(this, BSideMainActivity::class.java), -1, null)
                } else {
                    startActivityForResult(Intent(this, MainActivity::class.java), -1, null)
                    sendMessage(10002)
                }
            }
            R.id.btn_share -> shareGoods()
            // The price record is sent before the login check, unlike btn_buy_with_noquan, which
            // records only for logged-in users. The buy-tips dialog may then stop the purchase.
            com.zendelia.funlife.kstq.R.id.btn_buy -> {
                ClickRecordUtil.goodsDetailRecord(mContext, if (isNotVip()) "commonPrice" else "jazzPrice", goodsSourceText)
                //判断是否登陆
                if (shouldLoginFirst()) {
                    return
                }
                //直接购买
                if(showBuyTipsIfNeeded())return
                btnBuyClick()
            }
            R.id.btn_buy_with_noquan -> {
                if (shouldLoginFirst()) {
                    return
                }
                ClickRecordUtil.goodsDetailRecord(mContext, if (isNotVip()) "commonPrice" else "jazzPrice", goodsSourceText)
                btnBuyClick()
            }
            // No login check happens here, but btnBuyClick checks login itself before doing
            // anything.
            R.id.btn_buy_free -> {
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
            // The dialog opens with the last known rate, and its callback starts the rewarded
            // video that raises the rate.
            R.id.tv_spike_success_rate -> {
                //秒杀点击成功率提示
                spikeId = goodsBean?.activity?.id ?: 0
                val rateDialog = SpikeUpSuccessfulRateDialog(currentRate) {
                    spikeWatchVideo()
                }
                rateDialog.show(supportFragmentManager,"")
                ClickRecordUtil.postSpikeEvent("detailAccelerate")
            }
            // This layout only shows the toast that the spike is already reserved.
            R.id.ll_xxx -> {
                ToastUtils.shortToast("已预约秒杀，开抢前3分钟会提醒")
            }
        }
    }

    /**
     * A true result tells the caller to stop. bSide users never stop here. A missing bean, a
     * missing price or a missing rebate string stops silently. A non-VIP user whose
     * UPGRADE_TIPS_CHECKED value is 0 gets a dialog whose buy button runs btnBuyClick. Otherwise
     * the result is false.
     */
    private fun showBuyTipsIfNeeded():Boolean {
        if(WelcomeActivity.bSide)return false
        if(goodsBean==null||goodsBean?.vipPrice==null||goodsBean?.normalPrice==null)return true
        if(TextUtils.isEmpty(goodsBean?.normalPrice?.rebatePrice)||TextUtils.isEmpty(goodsBean?.vipPrice?.rebatePrice))return true
        if(isNotVip()&&ConfigUtils.getIntValue(applicationContext, ConfigUtils.UPGRADE_TIPS_CHECKED)==0) {
            // The rebate strings are parsed to Double; for example, "1.20" and "3.50" show the
            // dialog with 1.2 and 3.5.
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
        if (goodsBean == null || shouldLoginFirst()) {
            return
        }
        ClickRecordUtil.shareRecord("BUTTON",goodsBean?.goodsSource?:0)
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

    /**
     * Dismisses the previous jump dialog before creating a new one, so repeated taps do not stack
     * dialogs.
     */
    private fun showCpsJumpDialog(source: Int) {
        jumpDialog2?.dismiss()
        jumpDialog2 = DetailJumpDialog2(source)
        jumpDialog2?.show(supportFragmentManager,"")
    }

    /**
     * Only sources 0 and 1 open the comment URL; sources 2 and 3 are accepted but do nothing.
     */
    private fun showComment() {
        if (shouldLoginFirst()) return
        when(goodsBean?.goodsSource) {
            0, 1 -> {
                AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, goodsBean?.h5TaobaoCommentUrl)
            }
            2 -> {}
            3 -> {}
        }
    }

    /**
     * The local val freezes the bean for the branch choice. The VIP callback reads the field
     * again, so a reload in between changes the item id sent to requestOrderStatus.
     */
    private fun btnBuyClick() {
        if (shouldLoginFirst()) return

        val goodsBean = goodsBean ?: return

        // Free goods need VIP: members get an order-status request, non-members get
        // VipTipsDialog("zero"). Spike goods (flag 2) go through buySpikeGoods, and everything
        // else goes straight to openAppToBuyGoods.
        if (goodsBean.activityFlag == 1) {
            mPresenter?.checkVip { isVip ->
                if (isVip) {
                    mPresenter?.requestOrderStatus(
                        this@GoodsDetailActivity.goodsBean?.itemId ?: "0"
                    )
                } else {
                    VipTipsDialog("zero")
                        .show(supportFragmentManager, "")
                }
            }
        } else if (goodsBean.activityFlag == 2) {
            buySpikeGoods()
        } else {
            openAppToBuyGoods()
        }
    }

    /**
     * Presenter callback; any previous tips dialog is cancelled first, and the dialog's "once
     * again" button closes this activity.
     */
    override fun showFreeGoodsTips(message: String?) {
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
        if (response == null || response.mobileUrl.isNullOrEmpty()) {
            jumpDialog?.show()
            Handler(Looper.getMainLooper()).postDelayed({
                PddUtils.openPddPage(this, goodsBean?.clickUrl, goodsBean?.pddMobileShortUrl)
                BaseApplication.getInstance().setOpenAliOrKepler(true)
            }, 500)
        } else {
            AuthPddDialog {
                BaseApplication.getInstance().setOpenAliOrKepler(true)
                PddUtils.openPddPage(mContext, response.schemaUrl, response.mobileUrl)
            }.show(supportFragmentManager, "")

        }
    }

    /**
     * Receives the converted link. The jump dialog always closes. Empty data does nothing, "no"
     * triggers memberAuth, isShare opens the share screen, and any other value opens the link and
     * sets the external-app flag.
     */
    override fun jumpTaobao(data: String?, isShare: Boolean) {
        jumpDialog?.cancel()

        if (TextUtils.isEmpty(data)) {
            return
        }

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
                // The trim predicate drops spaces and control characters from both ends before the
                // URL is opened.
                AlibcFlagshipUtils.getInstance().openAlibcByUrl(this, data?.trim { it <= ' ' })
                BaseApplication.getInstance().setOpenAliOrKepler(true)

            }
        }
    }


    /**
     * Starts a 20-second, one-second-step countdown that polls checkRedPocketByUserId whenever the
     * remaining whole seconds are a multiple of 5 (for example 15, 10 and 5), until showRedPocket
     * reports an order and cancels the timer.
     */
    private fun findOrder() {
        if (isFindOrder) return
        isFindOrder = true
        binding.tvFindOrder.text = "正在确认订单... （20s）"
        binding.ivFindOrder.visibility = View.GONE

        downTimer = object : CountDownTimer((20 * 1000).toLong(), 1000) {

            override fun onTick(l: Long) {
                val time = (l / 1000).toString()
                binding.tvFindOrder.text =
                    String.format("正在确认订单... （%ss）", time)
                LogUtils.e(tag, "l/1000 ==" + l / 1000)
                LogUtils.e(tag, "l/1000 % 5 ==" + l / 1000 % 5)
                if (l / 1000 % 5 == 0L) {
                    if (!hasFindOrder) {
                        mPresenter?.checkRedPocketByUserId()
                        // Setting this lets showFindOrderButton reveal the button when a poll
                        // comes back without an order.
                        isBackFromAliOrKepler = true
                    }
                }
            }

            // With no order found, the label and icon are restored, isFindOrder is cleared so a
            // retry can start, and the tips dialog offers a retry or manual lookup.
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
    private fun buySpikeGoods() {
        try {
            val activity = goodsBean?.activity ?: return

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
                        startActivityForResult(Intent(this, NonVipWebActivity::class.java), -1)
                    } else {
                        // The panic-buying dialog is built once with the rate known at that moment
                        // and reused on later taps.
                        if (spikingDialog == null) {
                            spikingDialog = PanicBuyingDialog(currentRate, 0)
                        }
                        spikingDialog?.show(supportFragmentManager, "")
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
                            // KeplerUtils calls this back, and the jump dialog is cancelled there.
                            jumpDialog?.cancel()
                        }
                        // Marks the trip to the external app so onResume polls for a new order on
                        // return.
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
                DoTaskUtils.requestStartTask(this, 112, null, 0)
            }, 1000)
        } catch (e: Exception) {
        }
    }


    //返利提示弹框
    private fun showFindOrderTipsDialog() {
        findNoOrderDialog = FindNoOrderDialog(mContext)
        findNoOrderDialog?.setOnOnceAgainClickListener {
            if (!shouldLoginFirst()) {
                findOrder()
                findNoOrderDialog?.cancel()
            }
        }
        findNoOrderDialog?.setOnFindOrderClickListener {
            if (!shouldLoginFirst()) {
                val intent = Intent(this@GoodsDetailActivity, FindOrderActivity::class.java)
                startActivityForResult(intent, -1, null)
                findNoOrderDialog?.cancel()
            }
        }
        findNoOrderDialog?.show()
    }

    /**
     * Shows the button only after a return from an external app with no order found yet. It then
     * clears the application flag so the next onResume does not poll again.
     */
    override fun showFindOrderButton() {
        if (isBackFromAliOrKepler && !hasFindOrder) {
            binding.btnFindOrder.visibility = View.VISIBLE
            BaseApplication.getInstance().setOpenAliOrKepler(false)
        }
    }

    //找到最新订单，展示红包
    override fun showRedPocket(packData: RebatePackDataBean?) {
        packData?.apply {
            try {
                // Spike stock and status change once an order exists, so spike goods are reloaded.
                if (isSpikeGoods()) {
                    getGoodsDetail()
                }
                orderNo = packData.orderId
                hasFindOrder = true
                binding.btnFindOrder.visibility = View.GONE
                findNoOrderDialog?.cancel()
                // Stops the find-order countdown so it neither polls again nor shows the not-found
                // dialog.
                downTimer?.cancel()
                redPacketDialog?.cancel()
                redPacketDialog = RedPacketDialog(mContext)
                redPacketDialog?.setOrderNo(orderNo)
                // Opening the packet asks the presenter for the order result; the answer comes
                // back through openRedPocket into this same dialog.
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

                // The dialog is shown only when the activity is alive and it is not already
                // showing; the external-app flag is cleared at the same moment.
                if (!ActivityUtil.isDestroy(this@GoodsDetailActivity)) {
                    if (redPacketDialog != null && !redPacketDialog!!.isShowing) {
                        redPacketDialog?.showRedPack(normalAmount, zunJueAmount, this.isZero())
                        BaseApplication.getInstance().setOpenAliOrKepler(false)
                    }
                }

                // Logged-in users also get the first-order bag check and a fresh float-bag request
                // after an order is found.
                if (isLogged()) {
                    checkFirstOrderBag()
                    mPresenter?.requestFloatBag()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Calls the API through Retrofit directly rather than through the presenter. The dialog
     * appears only when the response has code 0 and data, and failures are ignored.
     */
    private fun checkFirstOrderBag() {
        try {
            val retrofit: Retrofit = RequestAgent.getRetrofit()
            val homePageAPI: UrlPath.HomePage = retrofit.create(UrlPath.HomePage::class.java)
            homePageAPI.getFirstOrderBag().enqueue(object : Callback<FirstOrderBagDataBean> {
                override fun onResponse(call: Call<FirstOrderBagDataBean>, response: Response<FirstOrderBagDataBean>) {
                    val bean = response.body()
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

    /**
     * Forwards the presenter's result to the red packet dialog created in showRedPocket; without
     * that dialog nothing happens.
     */
    override fun openRedPocket(data: String?, dataBean: BannerDataBean.DataBean?) {
        redPacketDialog?.openRedPack(data, dataBean)
    }

    /**
     * Counts down visitTime seconds: interval emits 0 to visitTime, mapped to visitTime minus that
     * value, so 10 shows 10, 9 … 0. On completion, the label hides and task 107 is checked with
     * the record id.
     */
    override fun startTask(dataBean: TaskConfigDataBean.DataBean?) {
        try {
            if (dataBean != null && dataBean.visitTime > 0) {
                binding.tvTaskTime.visibility = View.VISIBLE
                val taskSecond = dataBean.visitTime
                // onStop disposes this subscription, so leaving the page before the end skips the
                // completion step and its task check.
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

    /**
     * A non-null result replaces the bean and re-renders everything. A null result only shows a
     * toast and leaves isDetailShow as it was.
     */
    override fun showDetailData(detailData: GoodsDataBean?) {
        if (detailData != null) {
            goodsBean = detailData
            initGoodsData()
        } else {
            ToastUtils.shortToast("请求失败")
        }
    }

    /**
     * Renders only when the bean has a title, but always marks the detail as shown, tries to drop
     * the skeleton and, once, triggers the auto-reservation.
     */
    private fun initGoodsData() {
        try {
            goodsSourceText = goodsBean?.goodsSource?.toString() + ""
            if (goodsBean != null && !StringUtils.isEmpty(goodsBean!!.goodsTitle)) {
                val banners = goodsBean?.banners ?: ArrayList()
                setBannerShow(banners)
                // Six leading spaces are added exactly when ivShopLogoName is made visible, that
                // is, for non-zero activityFlag.
                binding.tvGoodsName.text = String.format("%s%s", if (goodsBean?.activityFlag == 0) "" else "      ", goodsBean?.goodsTitle)
                if (goodsBean?.activityFlag != 0) {
                    binding.ivShopLogoName.visibility = View.VISIBLE
                    Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivShopLogoName)
                } else {
                    binding.ivShopLogoName.visibility = View.GONE
                }
                Glide.with(mContext).load(goodsBean?.goodsSourceLogo).into(binding.ivShopLogo)
                // Price layout choice: flag 1 uses the free layout, flag 2 with an activity uses
                // the spike layout, and everything else uses the normal layout.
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
                // setProcess reads and writes the visit counter, so it runs only on the first
                // render and not on reloads.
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
                // Heights change after content fills in, so tab scroll offsets are recomputed
                // last.
                initScrollView()
            }
        } catch (e: Exception) {
            LogUtils.e("商品详情展示异常：" + e.message)
        }
        isDetailShow = true
        hideSkeleton()
        // autoAppoint is cleared first, so later reloads never repeat the reservation.
        if (reservation && autoAppoint) {
            autoAppoint = false
            reservation()
        }
    }

    /**
     * Spike handling needs both flag 2 and a non-null activity.
     */
    private fun isSpikeGoods() = (goodsBean?.activityFlag == 2 && goodsBean?.activity != null)

    /**
     * Waits for both the detail and the similar-goods callbacks; whichever arrives second removes
     * the skeleton and cancels the loading window.
     */
    private fun hideSkeleton() {
        if (isDetailShow && isSimilarShow) {
            skeletonScreen?.hide()
            getLoadingWindow()?.cancel()
        }
    }


    // Fills in the rebate, coupon and open-VIP views of the goods detail page.
    private fun setRebateInfo() {
        // Goods with a non-zero activityFlag use the activity block. Flag-0 goods use either the
        // coupon block, the rebate-only block or neither, and then decide on the open-VIP button.
        if (goodsBean?.activityFlag != 0) {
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
            // Elvis binds tighter than !=, so this reads (amount ?: 0) != 0; the coupon row shows
            // only for a nonzero amount.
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
                // The rebate for a logged-in user below VIP level 2 comes from normalPrice;
                // everyone else sees the vipPrice rebate.
                if (isLogged() && ConfigUtils.getVipLevel(mContext) != 2 && goodsBean?.normalPrice != null) {
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.normalPrice?.rebatePrice)
                } else if (goodsBean?.vipPrice != null) {
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }
                if (shouldUpgradeForSpike()) {
                    binding.btnOpenVip.visibility = if (WelcomeActivity.bSide) View.GONE else View.VISIBLE
                } else {
                    binding.btnOpenVip.visibility = View.GONE
                }
            } else {
                ivActive?.setImageResource(R.mipmap.icon_detail_free)
                tvTitlePay?.visibility = View.VISIBLE
                tvTitlePay?.text = "新人领券支付"
                tvTitleRebate?.text = "快省特权宝返"
                if (goodsBean?.vipPrice != null) {
                    tvPayFirst?.visibility = View.VISIBLE
                    tvPayFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.payPrice)
                    tvRebateFirst?.text = String.format("¥%s", goodsBean?.vipPrice?.rebatePrice)
                }
                binding.btnOpenVip.visibility = View.GONE
            }
        } else {
            // Example for flag-0 goods: a non-VIP user with rebate "2.5" and no coupon skips both
            // blocks, because the rebate-only block is for VIP users, yet sees the open-VIP
            // button.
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
                val layoutQuan = layoutRebateQuan?.findViewById<LinearLayout>(R.id.layout_quan)
                // The click listener is reassigned on every render, replacing the previous one,
                // and runs the same login, tips and buy steps as btn_buy.
                layoutRebateQuan?.findViewById<View>(R.id.btn_buy_with_quan)?.setOnClickListener {
                    ClickRecordUtil.goodsDetailRecord(
                        mContext, "collectCouponsShop", goodsSourceText
                    )
                    if (shouldLoginFirst()) {
                        return@setOnClickListener
                    }
                    if (showBuyTipsIfNeeded()) {
                        return@setOnClickListener
                    }
                    btnBuyClick()
                }
                // Non-VIP users do not see this label, though its text is still set below.
                tvRebate?.visibility = if (isNotVip()) View.GONE else View.VISIBLE
                // Each coupon background gets its own horizontal padding: 20 and 22 dp for the
                // non-VIP image, 11 dp on both sides for the VIP image.
                if (isNotVip()) {
                    layoutQuan?.setBackgroundResource(R.mipmap.bg_detail_quan_1)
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
                    if (showBuyTipsIfNeeded()) {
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
            // Shown only to non-VIP users outside bSide whose rebate parses to a value above 0; an
            // unparsable rebate counts as 0.
            binding.btnOpenVip.visibility =
                if (isNotVip() && !WelcomeActivity.bSide && (rebatePrice?.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
        }
        // Spike goods get a fixed upgrade line; other goods quote the vipPrice rebate.
        binding.tvOpenVip.text = if (isSpikeGoods()) "现在升级会员 享专属商品秒杀" else
            "现在升级会员 最高可返现  ¥${goodsBean?.vipPrice?.rebatePrice}"

    }

    // A VIP-only spike requires a logged-in non-VIP user to upgrade
    private fun shouldUpgradeForSpike(): Boolean {
        return goodsBean?.activity != null && goodsBean?.activity?.isVipExclusive == 1 && isLogged && !isVip()
    }

    /**
     * Shows the normal price layout and buy bar. Prices come from vipPrice for a logged-in VIP
     * level 2 user and from normalPrice otherwise.
     */
    private fun setPriceInfo() {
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
        if (isLogged && ConfigUtils.getVipLevel(mContext) == 2) {
            showPrices(goodsBean?.vipPrice)
        } else {
            showPrices(goodsBean?.normalPrice)
        }
    }

    /**
     * A missing or non-positive reducePrice leaves only the no-coupon buy button. Otherwise the
     * reduce price is shown, for example "5" as "¥5", with the coupon buy button. The share button
     * stays hidden in both cases.
     */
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
        binding.btnShare.visibility = View.GONE
        binding.btnBuy.visibility = View.VISIBLE
        binding.btnBuyWithNoquan.visibility = View.GONE
        binding.tvPriceReduce.visibility = View.VISIBLE
        binding.tvPriceReduce.setText(java.lang.String.format("¥%s", priceBean.reducePrice))
        // A nonzero share price is shown and kept in shareRebate; zero hides the share label.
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
            mContext, ConfigUtils.SHARE_TIPS_TIME
        )
        if (currentTime > 7 * 24 * 60 * 60) {
            if (0.0 >= shareRebate) {
                return
            }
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
                    ConfigUtils.SHARE_TIPS_TIME,
                    System.currentTimeMillis() / 1000
                )
            })
        }
    }

    /**
     * The buy button is active only when finalPrice is exactly the string "0"; any other value,
     * such as "0.1", greys it out and marks the goods as no longer in the activity.
     */
    private fun setPriceInfoFree() {
        binding.layoutPriceFree.setVisibility(View.VISIBLE)
        binding.layoutPriceNormal.setVisibility(View.GONE)
        binding.layoutPriceSpike.setVisibility(View.GONE)
        binding.btnBuySpike.setVisibility(View.GONE)
        binding.btnBuyFree.setVisibility(View.VISIBLE)
        binding.layoutBuyNormal.setVisibility(View.GONE)
        if (goodsBean?.vipPrice != null) {
            var finalPrice = goodsBean?.vipPrice?.finalPrice
            binding.tvPriceDsjFree.text = finalPrice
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
                // A coupon with a nonzero amount changes the label to the coupon-buy wording;
                // otherwise it is the plain buy wording.
                if (goodsBean?.couponInfo != null) {
                    if (goodsBean?.couponInfo?.amount != 0) {
                        binding.tvBuy.text = "领券购买¥ "
                    } else {
                        binding.tvBuy.text = "立即购买¥ "
                    }
                } else {
                    binding.tvBuy.text = "立即购买¥ "
                }
                // The full-refund line appears only when a vipPrice rebate string is present.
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

    /**
     * Shows the spike layout and then branches on activity.status: 1 not started, 2 reserved, 3
     * going, 5 order now, 4 sold out. Any other status shows only the price layout.
     */
    private fun setPriceInfoSpike() {
        binding.layoutPriceSpike.setVisibility(View.VISIBLE)
        binding.layoutPriceFree.setVisibility(View.GONE)
        binding.layoutPriceNormal.setVisibility(View.GONE)
        binding.btnBuySpike.setVisibility(View.VISIBLE)
        binding.btnBuyFree.setVisibility(View.GONE)
        binding.layoutBuyNormal.setVisibility(View.GONE)
        // Strikes through the original price and keeps anti-aliasing on the text.
        binding.tvPriceTbjSpike.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        binding.tvPriceTbjSpike.setText(
            java.lang.String.format(
                "%s ¥%s",
                goodsBean?.goodsSourceMsg, goodsBean?.originalPrice
            )
        )
        // Same price rule as setPriceInfo: normalPrice for a logged-in user below VIP level 2,
        // vipPrice otherwise.
        if (isLogged && ConfigUtils.getVipLevel(mContext) != 2) {
            if (goodsBean?.normalPrice != null) {
                binding.tvPriceDsjSpike.text = goodsBean?.normalPrice?.finalPrice
            }
        } else if (goodsBean?.vipPrice != null) {
            binding.tvPriceDsjSpike.text = goodsBean?.vipPrice?.finalPrice
        }
        if (goodsBean?.activity != null) {
            val status: Int? = goodsBean?.activity?.status
            if (status == null || status != 1) {
                if (status == null || status != 2) {
                    if (status == null || status != 3) {
                        if (status == null || status != 5) {
                            // Sold out: the grab-user list is requested only on the first spike
                            // render, and the button and progress are greyed.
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
                                // Percentage from whole numbers; for example, 30 of 200 grabbed
                                // gives 100 * 30 / 200 = 15. A missing total divides by 1.
                                binding.progressBar.setProgress(
                                    100 * (if (goodsBean?.activity != null) goodsBean?.activity!!
                                        .obtainCount else 0) / (if (goodsBean?.activity?.totalCount != null) goodsBean?.activity!!.totalCount else 1)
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
                    // remainSec is treated as milliseconds; for example, 59 000 becomes 60 000,
                    // which startTimeDown turns into 60 seconds.
                    startTimeDown(if (goodsBean?.activity != null) goodsBean?.activity!!.remainSec + 1000 else 0L)
                    // spikeId is updated only for status 2 and keeps its old value otherwise.
                    spikeId = if (goodsBean?.activity?.id != null) goodsBean?.activity!!.id else 0
                    // The ad code for the rate-boost video is fetched once, on the first status-2
                    // render.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        mPresenter?.getSpikeVideoCode()
                    }
                }
            } else {
                // Status 1 shows the reserve label with the start time beside the button.
                showSpikeGoodsNotStart()
                binding.tvBuySpike.text = "立即预约"
                binding.tvPriceSpike.setVisibility(View.VISIBLE)
                binding.tvPriceSpike.text =
                    String.format("(%s)", if (goodsBean?.activity != null) goodsBean?.activity!!.startTimeMsg else null)
            }
        }
        hasGetSpikeUsers = true
    }

    /**
     * A rate of 0 is ignored and currentRate keeps its previous value; any other rate is stored
     * and rendered in the label.
     */
    private fun setSpikeRate(spikeRate: Int) {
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

    /**
     * Users who must upgrade see an upgrade label with the vipPrice spike price; others see the
     * grab label with no price.
     */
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

    /**
     * Amounts below 1000 ms are ignored. Any running countdown is disposed, then values from
     * seconds − 1 down to 0 are emitted; for example, 60 000 ms shows 59 through 0. On completion
     * the status becomes 3, the going view is shown and hasRefresh is set.
     */
    private fun startTimeDown(down: Long) {
        LogUtils.e("秒杀倒计时---->$down")
        if (down < 1000) return
        val downTime = down / 1000 //原来单位是毫秒，得改成秒
        if (disposable2 != null) {
            if (!disposable2!!.isDisposed) {
                disposable2!!.dispose()
            }
        }
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(downTime)
            .map { aLong: Long? -> downTime - aLong!! - 1 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Errors are dropped by the empty error handler; the label simply stops updating.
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
        // Integer percentage; for example, 3 of 100 grabbed gives 3, which the floor below raises
        // to 10 so early sales still show a visible bar.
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
        // endTimeNew is recomputed from the current time on each render, so mRefreshTimeRunnable
        // counts down to a fresh end time.
        if (goodsBean?.activity != null) goodsBean?.activity?.endTimeNew =
            curTime + (goodsBean?.activity?.remainSec ?: 0)
        if (curTime < (goodsBean?.activity?.endTimeNew ?: 0)) {
            // Cancelling before starting keeps at most one periodic countdown scheduled.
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

    /**
     * A volume of 0 leaves both labels untouched. From 10 000 up, integer division shortens the
     * count; for example, 23 456 becomes "2w+" and "2万".
     */
    private fun setVolume() {
        if (goodsBean?.volume != 0) {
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

    /**
     * The score row hides only when all three grades are empty, and the shop button appears only
     * when there is a clickUrl.
     */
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
                // Each grade is wrapped in a font tag so it shows in black after the grey label.
                binding.tvScore1.text =
                    Html.fromHtml("宝贝描述 <font color='#000000'>" + goodsBean?.shopInfo?.goodsGrade + "</font>")
                binding.tvScore2.text =
                    Html.fromHtml("卖家服务 <font color='#000000'>" + goodsBean?.shopInfo?.merchantGrade + "</font>")
                binding.tvScore3.text =
                    Html.fromHtml("物流服务 <font color='#000000'>" + goodsBean?.shopInfo?.logisticsGrade + "</font>")
            }
            binding.btnShopDetail.visibility =
                if (TextUtils.isEmpty(goodsBean?.shopInfo?.clickUrl)) View.GONE else View.VISIBLE
        } else {
            binding.layoutShop.visibility = View.GONE
        }
    }

    /**
     * A missing commentInfo hides the whole comment block; a missing single comment keeps the
     * block with only the title count.
     */
    private fun setComment() {
        if (goodsBean?.commentInfo != null) {
            binding.layoutComment.visibility = View.VISIBLE
            LogUtils.e("宝贝评价" + GsonFactory.getSingletonGson().toJson(goodsBean?.commentInfo))
            binding.tvTitleComment.text = MessageFormat.format("宝贝评价（{0}）", goodsBean?.commentInfo?.totalCount)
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

    /**
     * Sets the order-process labels by source, then the tutorial fold state, and for sources 0 and
     * 1 adds a rule line whose link opens RebateRuleActivity.
     */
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
            // Only flag-0 goods read and write the visit counter; all other goods start expanded
            // and leave the counter alone.
            isFold =
                1 <= ConfigUtils.getIntValue(mContext, ConfigUtils.DETIALS_VISIT_COUNT)
            ConfigUtils.saveIntValue(mContext, ConfigUtils.DETIALS_VISIT_COUNT, 1)
        } else {
            isFold = false
        }
        setProcessFold()
        if (isGoodsFromAli()) {
            binding.tvRebateRule.visibility = View.VISIBLE
            val ruleClick1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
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

    /**
     * Each call reattaches the title click listener, which flips isFold and calls this method
     * again, so the layout and the expand/collapse label always match.
     */
    private fun setProcessFold() {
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
        if (goodsBean?.banners != null && (goodsBean?.banners?.size ?: 0) > 0) {
            LogUtils.e("bannerImgs>>>>>$banners")
            bannerList = banners
            if (banners != null && banners.size > 0) {
                //设置显示图片
                binding.bannerImgs.setAdapter(ImageAdapter(this, banners)).isAutoLoop(true).start()
                if ((bannerList?.size ?: 0) > 1) {
                    binding.tvBannerCount.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Two-column grid; recomList is the same list later handed to the adapter in showSimilarGoods.
     */
    private fun initRecyclerView() {
        detailList = ArrayList()
        recomList = ArrayList()
        binding.rvRecommend.layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        recomAdapter = DetailRecomAdapter()
        binding.rvRecommend.adapter = recomAdapter
    }

    /**
     * The contents of recomList are replaced in place before it goes to the adapter. isSimilarShow
     * is set even if that fails, so the skeleton can still be removed.
     */
    override fun showSimilarGoods(similarGoods: List<GoodsDataBean>?) {
        try {
            if (recomList == null) {
                recomList = ArrayList()
            }
            recomList?.clear();
            recomList?.addAll(similarGoods ?: arrayListOf());
            recomAdapter?.setNewData(recomList)
        } catch (e: Exception) {
            LogUtils.e(tag, "数据展示异常")
        }
        isSimilarShow = true
        hideSkeleton()
    }

    /**
     * The clicked position indexes recomList, which holds what the adapter shows; the presenter
     * opens the detail for that item.
     */
    private fun recomAdapterListener() {
        recomAdapter ?: return
        recomAdapter?.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            mPresenter?.jumpToGoodsDetailActivity(recomList?.get(position))
        }
    }

    /**
     * Dismisses the grabbing dialog. The fail dialog is built only once and only when records
     * exist. Its appointment callback requests calendar permission before asking the presenter to
     * add the event. A finished countdown (hasRefresh) triggers a full reload.
     */
    override fun showSpikeFailDialog(data: GrabUserListDataBean?) {
        try {
            spikingDialog?.dismiss()
            if (noSpikeDialog != null) return;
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


    /**
     * Shows the float only for status 0. The remaining time is expireTime minus nowTime in
     * milliseconds; for example, 3 600 000 starts a one-hour countdown whose ticks also update
     * time. A negative remainder shows the float without a countdown.
     */
    override fun showBagFloat(bagBean: FirstOrderBagDataBean.DataBean?) {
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
        // The previous bag countdown is cancelled first so two timers never write to the same
        // label.
        downTimer2?.cancel()
        time = bagBean.expireTime - bagBean.nowTime
        LogUtils.e(tag, "time" + time)
        if (time >= 0) {
            tvDetailBag?.text = DateUtil.getTimeWithHours(time/1000)
            downTimer2 = object : CountDownTimer(time, 1000) {
                override fun onTick(k: Long) {
                    LogUtils.e(tag, "k" + k)
                    tvDetailBag?.text = DateUtil.getTimeWithHours(k/1000)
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

    /**
     * Passes the live remaining time to the dialog; its buy button runs the same btnBuyClick path
     * as the page buttons.
     */
    private fun showBagDialog() {
        bagDialog?.dismiss()
        bagDialog = FirstOrderBagDialog2(this@GoodsDetailActivity, time)
        bagDialog?.setOnBuyClickListener(object : FirstOrderBagDialog2.OnBuyClickListener {
            override fun buyClick(view: View) {
                btnBuyClick()
                bagDialog?.dismiss()
            }
        })


        bagDialog?.show()
    }



    /**
     * EventBus handler. Code 10018 sets VIP level 2, asks for the red packet of the stored order
     * and clears the external-app mark. Codes 10018, 10021 and 10022 all reload detail and similar
     * goods. 10032 handles finished videos and 10040 handles appointments.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        when (event.mCode) {
            10018, 10021, 10022 -> {
                if (event.mCode == 10018) {
                    ConfigUtils.setVipLevel(mContext, 2)
                    if (!StringUtils.isEmpty(orderNo))
                        mPresenter?.requestRedPocket(orderNo)
                    isBackFromAliOrKepler = false
                }
                LogUtils.e(tag, "UPGRADE_VIP_SUCCEED || LOGIN_SUCCEED")
                //开通成功后需要刷新界面
                getGoodsDetail()
                // Source 2 goods send "0" in place of itemId here too, matching switchNetWork.
                mPresenter?.requestSimilarGoods(
                        if (isGoodsFromJD()) "0" else goodsBean?.itemId,
                        goodsBean?.goodsSource, goodsSign)
                // Computed from the bean held now, before the reload returns; showDetailData later
                // re-renders with fresh data.
                binding.btnOpenVip.isVisible = (shouldUpgradeForSpike() || (isLogged()
                        && ConfigUtils.getVipLevel(mContext) != 2 && goodsBean?.activityFlag == 0))
                        && !WelcomeActivity.bSide
            }
            10032 -> {
                // This reacts only when the finished video's type equals the current adType (112 +
                // spikeId). It then raises the rate and preloads the next video.
                if (event.mData as Int == adType){
                    LogUtils.e("秒杀成功率视频看完")
                    mPresenter?.spikeUpRate(spikeId)
                    preLoadAdVideo()
                }
            }
            10040 -> {
                LogUtils.e("详情页预约成功${event.mData}")
                // Reacts only when the event's item id matches this page's goods.
                if (event.mData == goodsBean?.itemId.toString()){
                    getGoodsDetail()
                    binding.tvBuySpike.text = "已预约秒杀"
                    binding.tvPriceSpike.visibility = View.GONE
                    // spikeId falls back to 0 when the goods have no activity.
                    spikeId = goodsBean?.activity?.id ?: 0
                    // Destructures SeckillBean by component order, taking the first and third
                    // components.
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

    /**
     * Sets adType so the 10032 event can be matched. A preloaded ad (isPreLoadAd not false) is
     * shown behind the loading dialog and consumed; otherwise loadAd loads one now.
     */
    private fun spikeWatchVideo(){
        ClickRecordUtil.postSpikeEvent("accelerate")
        adType= 112 + spikeId

        if (adBean != null && adBean?.isPreLoadAd != false){
            videoLoading.show()
            adBean?.adPreShow?.invoke()
            adBean?.isPreLoadAd = false
        }else{
            this.loadAd(adBean, adType, spikeId.toString())
        }
    }

    /**
     * Stores the ad config, falls back to advertisementProviderId when adId is null, and starts
     * preloading.
     */
    override fun spikeVideo(response: AdvertCodeBean?) {
        adBean = response
        if (response?.adId == null) {
            adBean?.adId = adBean?.advertisementProviderId
        }
        preLoadAdVideo()
    }

    /**
     * Marks the ad as preloaded. A failed load clears the mark so the next watch loads afresh, and
     * showing the ad dismisses the loading dialog.
     */
    private fun preLoadAdVideo(){
        adBean?.isPreLoadAd = true
        adBean?.adLoadState = {
            LogUtils.e("广告加载完成")
            if (!it){
                adBean?.isPreLoadAd = false
            }
        }

        adBean?.adShow = {
            videoLoading.dismiss()
        }

        adType= 112 + spikeId
        this.loadAd(this.adBean, adType, spikeId.toString())
    }

    /**
     * Shows the new total rate and opens a rate dialog whose callback can start another video.
     */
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

    /**
     * setCanCheckClip runs before super.onResume. After an external app, the page polls for a red
     * packet, checks task 105 for sources 0 and 1, reloads spike goods, and marks the return for
     * showFindOrderButton.
     */
    override fun onResume() {
        BaseApplication.getInstance().setCanCheckClip(true)
        super.onResume()
        LogUtils.e(tag, "onResume")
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
        // Banner auto-play resumes only when there are banner images.
        if (null != bannerList && bannerList!!.size > 0) binding.bannerImgs.start()
    }

    /**
     * Disposing the task countdown here means its completion, and so the task-107 check, does not
     * run for an interrupted visit.
     */
    override fun onStop() {
        super.onStop()
        if (jumpDialog != null) jumpDialog?.cancel()
        if (disposable != null) disposable!!.dispose()
        binding.tvTaskTime.visibility = View.GONE
    }

    /**
     * adType lives in the companion object and is shared across instances, so it is reset here.
     * All timers, countdowns and dialogs are stopped before super.onDestroy.
     */
    override fun onDestroy() {
        adType = 0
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

    /**
     * Reuses or creates a one-thread executor and runs the countdown immediately, then every 1000
     * ms.
     */
    private fun startRefreshTime() {
        if (executorService == null) {
            executorService = ScheduledThreadPoolExecutor(1)
        }
        executorService?.scheduleAtFixedRate(mRefreshTimeRunnable, 0, 1000, TimeUnit.MILLISECONDS)
    }

    /**
     * A shut-down executor rejects new tasks, so the field is cleared and startRefreshTime builds
     * a new one next time.
     */
    private fun cancelRefreshTime() {
        if (null != executorService && !executorService!!.isShutdown) {
            executorService?.shutdown()
            executorService = null
        }
    }

    /**
     * Sends the current bean, shopType and isNewJd; the result arrives in showDetailData.
     */
    private fun getGoodsDetail(){
        mPresenter?.requestGoodsDetail(goodsBean, shopType,isNewJd)
    }

    /**
     * Passes whether the goods are spike goods (flag 2) to UpgradeVipDialog.
     */
    private fun showVipTipsDialog() {
        val dialog =
            UpgradeVipDialog(goodsBean?.activityFlag == 2)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Shared by all instances; getCode compares 10032 events against it, spikeWatchVideo and
     * preLoadAdVideo set it to 112 + spikeId, and onDestroy resets it to 0.
     */
    companion object {
        var adType = 112
    }

}
