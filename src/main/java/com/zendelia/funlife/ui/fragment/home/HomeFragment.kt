/*
 * Builds and runs the home screen from HomeViewModel data: top banner and pull-down second floor,
 * advert tabs, recommend grid, flash-sale sessions, goods tabs, zero-purchase section, floating
 * windows, bottom popup and the sign dialog. Each observed LiveData value goes to a set* method.
 * For the top data, advert tabs, recommend and goods tabs, that method first saves the value to
 * the local cache. Every set* method then posts the value in a Bundle to a main-looper Handler,
 * which casts it and calls the matching bind* method. When loading fails or the network is down,
 * loadCacheData rebinds those four sections from the cache through the same bind* methods.
 * EventBus codes react to login, logout and ad results, and a one-thread scheduled executor ticks
 * the flash-sale countdown between onResume and onPause.
 */
package com.zendelia.funlife.ui.fragment.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.iwgang.countdownview.CountdownView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.fm.openinstall.OpenInstall
import com.google.android.material.appbar.AppBarLayout
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.zendelia.funlife.BuildConfig
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MyPageAdapter
import com.zendelia.funlife.adapter.goods.SpikeGoodsAdapter
import com.zendelia.funlife.adapter.home.HomeAdvTabAdapter
import com.zendelia.funlife.adapter.home.HomeEquityBannerAdapter
import com.zendelia.funlife.adapter.home.HomeGoodsTabAdapterNew
import com.zendelia.funlife.adapter.home.HomeRecommendAdapter
import com.zendelia.funlife.adapter.home.SpikesTimeAdapter
import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoodsBean
import com.zendelia.funlife.bean.InterceptBean
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.HomeGoodsTabsBean
import com.zendelia.funlife.bean.home.HomeRecommendBean
import com.zendelia.funlife.bean.home.HomeSpikeBean
import com.zendelia.funlife.bean.home.HomeTopAdvBean
import com.zendelia.funlife.bean.home.HomeTopDataBean
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.LayoutFragmentHomeNewBinding
import com.zendelia.funlife.listener.HomeScrollListener
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.activity.web.VerifyCodeLoginPhoneBillDialog
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.fragment.viewmodel.HomeViewModel
import com.zendelia.funlife.ui.widget.dialog.SignDialog
import com.zendelia.funlife.ui.widget.popupwindow.HomeSearchTipsPopWindow
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.ui.widget.view.CenterLayoutManager
import com.zendelia.funlife.ui.widget.view.GridItemDecoration
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DeviceUtils
import com.zendelia.funlife.utils.DialogManager
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.StringUtils
import com.zendelia.funlife.utils.ToastUtils
import com.zendelia.funlife.utils.advert.UiUtil
import com.zendelia.funlife.utils.advert.flowad.InfoFlowAdvertView
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.preLoadInfoAd
import com.zendelia.funlife.utils.ext.setBannerGalleryEffect2
import com.zendelia.funlife.utils.ext.webIsNeedLogin
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.getToday
import com.zendelia.funlife.utils.getYesterday
import com.zendelia.funlife.utils.saveCacheData
import com.zendelia.funlife.utils.setImageHeight
import com.youth.banner.util.BannerUtils
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.litepal.LitePal

class HomeFragment : BaseFragment() {

    private val viewModel: HomeViewModel by viewModels()
    /**
     * The binding delegate resolves the layout's views for this fragment, so every binding access
     * below assumes the view has been created.
     */
    private val binding: LayoutFragmentHomeNewBinding by FragmentViewBinding(
        LayoutFragmentHomeNewBinding::class.java,
        this
    )
    private val advTabAdapter by lazy { HomeAdvTabAdapter() }
    /**
     * Rebuilt by bindTopNavData on every advert-tab bind, and read by position by the ViewPager2
     * adapter created there, so its order must match the tab list.
     */
    private var advFragments: ArrayList<AdvFragment> = ArrayList()

    private val goodsTabAdapter by lazy { HomeGoodsTabAdapterNew() }
    /**
     * Filled by bindGoodsTabDataOnce in the same order as goodsTitles and the tab adapter's data,
     * which keeps page index, title and tab index aligned.
     */
    private var goodsFragments: ArrayList<Fragment> = ArrayList()

    private val recommendAdapter by lazy { HomeRecommendAdapter(mActivity) }
    /**
     * Holds a copy of the latest flash-sale sessions. Entry 0 carries endTimeNew, which
     * mRefreshTimeRunnable reads from a background thread, and the isSelected flags drive the
     * session strip.
     */
    private var spikesList = ArrayList<HomeSpikeBean>()
    private val spikesAdapter by lazy { SpikesTimeAdapter() }
    /**
     * Starts with an empty list, and is refilled with the selected session's goods on every bind
     * or session click.
     */
    private val spikeGoodsAdapter by lazy {
        val goodsBeans: ArrayList<GoodsBean> = ArrayList()
        SpikeGoodsAdapter(mActivity, goodsBeans)
    }
    /**
     * Inflated once with no parent and reused for every session. addSpikeFooter attaches it only
     * when the current session has goods, and a tap on it opens the full flash-sale page.
     */
    private val footerView by lazy {
        val view = layoutInflater.inflate(R.layout.layout_footer_spike, null)
        view.setOnClickListener {
            showSpikeList()
        }
        view
    }

    private val zeroAdapter by lazy { ZeroGoodsAdapter() }
    /**
     * True when ConfigUtils reports vip level 2, or after event 10018. It is recomputed on login
     * and logout.
     */
    private var isVip = false

    /**
     * Touching this property inflates the stub, so even the null-safe access in event 10021
     * inflates the login prompt the first time it runs.
     */
    private val viewNotLogin by lazy { binding.stubLogin.inflate() }

    /**
     * Inflated on first access, by showBottomDsp or by event 10022.
     */
    private val dspView by lazy { binding.stubDspBottom.inflate() }

    /**
     * Index of the selected flash-sale session. bindSpikeData resets it to 0, and the click
     * listener uses it to ignore taps on the already selected session.
     */
    private var currentPos = 0

    /**
     * Colour parsed from the top data. It is painted on the head bar while the app bar is not
     * fully collapsed, and white is used once it is fully collapsed.
     */
    private var topBarColor = Color.WHITE

    /**
     * A single instance is handed to every goods-tab fragment, so any list scrolling in those
     * pages hides the floating window and brings it back after the list settles.
     */
    private val homeScrollListener = object : HomeScrollListener {
        override fun scrollStart() {
            isScroll = true
            showOrHideFloat(false)
        }

        override fun scrollStop() {
            isScroll = false
            // The float reappears 600 ms after scrolling stops, unless scrolling has started again.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isScroll) showOrHideFloat(true)
            }, 600)

        }

        // Keeps the flag set during continuous scrolling, so a show delayed by scrollStop that
        // fires mid-scroll does nothing.
        override fun isScrolling() {
            isScroll = true
        }

        override fun scrollY(y: Int) {
        }

    }

    /**
     * 是否是监听的悬浮窗
     */
    private var isFloatVisible = false

    /**
     * Only one float animates. The zero-purchase float wins whenever zeroNeedShow is set, and
     * otherwise the banner float animates only while isFloatVisible. The method only starts the
     * show or hide animation and never changes view visibility.
     */
    private fun showOrHideFloat(isShow: Boolean) {
        val anim = AnimationUtils.loadAnimation(
            mActivity,
            (if (isShow) R.anim.anim_float_show else R.anim.anim_float_hide)
        )

        when {
            zeroNeedShow -> {
                viewZeroFloat?.startAnimation(anim)
            }
            isFloatVisible -> {
                viewFloat?.startAnimation(anim)
            }
            else -> {}
        }
    }

    /**
     * Filled by the preLoadInfoAd callback in initDatas and passed into SignDialog. If the sign
     * data arrives before the preload finishes, the dialog is built with null.
     */
    var infoAd: InfoFlowAdvertView? = null
    private var openVipIsClose = false


    /**
     * Set when a sign dialog has been queued, and cleared by the login event 10021.
     */
    private var addSignDialog: Boolean = false

    override fun getLayoutResId() = R.layout.layout_fragment_home_new

    /**
     * Order matters here. The refresh header margin and tab strips are set up first, then
     * login-dependent views, then data and listeners. Observers are registered last, and the
     * actual request comes later from lazyLoadV2.
     */
    override fun initStatusView() {
        StatusBarUtil.setLightMode(mActivity)
        initRefresh()
        binding.rvAdvertTab.layoutManager = CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.rvAdvertTab.adapter = advTabAdapter
        binding.rvHomeTab.layoutManager = CenterLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        binding.rvHomeTab.adapter = goodsTabAdapter
        binding.rvRecommend.adapter = recommendAdapter
        ClickRecordUtil.homeVisitRecord()
        DialogManager.getInstance().setCanShowDialog(true)

        // A logged-out user gets the login prompt stub, whose button routes to login. A logged-in
        // user gets the bottom popup instead.
        if (!mActivity.isLogged()) {
            viewNotLogin?.findViewById<View>(R.id.tv_login)?.setOnClickListener {
                mActivity.shouldLoginFirst()
            }
        } else {
            checkVipStatus()
            showBottomDsp()
        }
        initDatas()
        initListeners()

        // The error view's retry reloads only when the network is up. Offline it shows a short
        // loading window and a toast and stays on the error view.
        binding.multiView.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    if (NetUtils.isNetworkAvailable(context)) {
                        binding.multiView.showLoadingView()
                        viewModel.initData()
                    } else {
                        mActivity.showLoadingWindowForSecond()
                        ToastUtils.shortToast(R.string.notnetwork)
                    }
                }
                .build()
        )

        ImageLoader.load(
            Glide.with(this),
            R.mipmap.ic_fast_cash,
            binding.topBar.ivFastCash
        )
        // The long-press debug dialog is attached only in debug builds.
        if (BuildConfig.DEBUG) {
            binding.topBar.ivStrategy.setOnLongClickListener {
                VerifyCodeLoginPhoneBillDialog().apply {
                    show(this@HomeFragment.childFragmentManager, "")
                }
                true
            }
        }

        initDataObserve()
        binding.banner1.setIndicator(binding.indicator, false)
    }

    private fun initDataObserve() {
        // Success shows content, ends any pull-to-refresh and requests the login-back and
        // intercept data. The app dialog request getDialog_2 is sent only on the first successful
        // load, because isFirstLoadDialog is cleared right after.
        viewModel.loadStatus.observe(this) {
            if (it) {
                binding.multiView.showContentView()
                binding.homeRefreshLayout.finishRefresh()
                viewModel.getLoginBack()
                viewModel.getInterceptInfo()
                if (isFirstLoadDialog) {
                    viewModel.getDialog_2()
                    isFirstLoadDialog = false
                }
            } else {
                // On failure, any row in the LitePal LocalCacheBean table counts as usable cache.
                // With no rows the error view is shown, and otherwise the four cached sections are
                // rebound.
                val cacheRows = LitePal.findAll(LocalCacheBean::class.java)
                if (CollectionUtils.isEmpty(cacheRows)) {
                    binding.multiView.showErrorView()
                } else {
                    binding.multiView.showContentView()
                    binding.homeRefreshLayout.finishRefresh()
                    loadCacheData()
                }
            }
        }

        // Each observer below hands the value to a set* method that posts it to the handler, so
        // binding happens on a later main-loop turn rather than inside the observer.
        viewModel.topData.observe(this) { setTopsData(it) }

        viewModel.topAdv.observe(this) { setTopAdvData(it) }

        viewModel.recommend.observe(this) { setRecommendData(it) }

        viewModel.spikeData.observe(this) { setSpikeData(it) }

        viewModel.goodsTab.observe(this) { setGoodsTabs(it) }

        viewModel.signDialog.observe(this) {
            showSignDialog(it)
        }
        viewModel.doubleSign.observe(this) { getDoubleSignSuccess(it) }

        viewModel.floatData.observe(this) { setFastIn(it) }
        viewModel.dialog.observe(this) { setZeroAndFirst(it) }

        viewModel.zeroIn.observe(this) { setZeroInData(it) }

        // The banner count picks the layout. With 0 the container is hidden and the padding is 0.
        // With 2 the gallery effect (165, 0, 5, 1f) and 6 dp side padding are used. With 1 or 3
        // and more, (105, 105, 5, 0.9f) and 5 dp are used. The indicator and swiping are enabled
        // only above 2; for example 3 banners get both, and 2 get neither.
        viewModel.equityBanner.observe(this) {
            binding.llEquityBanner.isVisible = !it.isNullOrEmpty()
            val bannerCount = it?.size ?: 0
            binding.banner1.run {
                // The click handler indexes into the list captured from this emission, so it
                // always matches the adapter built in the same call.
                setAdapter(HomeEquityBannerAdapter(mActivity, it ?: ArrayList()))
                    .addBannerLifecycleObserver(this@HomeFragment)
                    .setOnBannerListener { data, position ->
                        mActivity.bannerJump(it?.get(position))
                    }
                    .setIndicatorSelectedWidth(BannerUtils.dp2px(30f))
                    .setIndicatorNormalWidth(BannerUtils.dp2px(6f))
                    .setIndicatorHeight(BannerUtils.dp2px(6f))
                    .setIndicatorRadius(BannerUtils.dp2px(6f))
                    .setIndicatorNormalColor(Color.parseColor("#33FF5B1B"))
                    .setIndicatorSelectedColor(Color.parseColor("#FFFF4540"))
            }
            binding.indicator.isVisible = bannerCount > 2
            binding.banner1.viewPager2.isUserInputEnabled = bannerCount > 2
            val hor = when (bannerCount) {
                2 -> {
                    binding.banner1.setBannerGalleryEffect2(165, 0, 5, 1f)
                    DeviceUtils.dpToPx(mActivity, 6f)
                }

                0 -> 0
                else -> {
                    binding.banner1.setBannerGalleryEffect2(105, 105, 5, 0.9f)
                    DeviceUtils.dpToPx(mActivity, 5f)
                }
            }
            binding.banner1.setPadding(hor, 0, hor, 0)
        }
    }


    /**
     * Shared by homeScrollListener callbacks and the delayed show in scrollStop, all on the main
     * thread.
     */
    private var isScroll: Boolean = false

    /**
     * Called once from initStatusView. The EventBus registration is guarded so a second call
     * cannot register twice, and onDestroy undoes it.
     */
    private fun initDatas() {
        setTabAdapter()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // The search tip shows only when ConfigUtils returns true for today's key. After showing,
        // today's flag is stored as false and yesterday's entry is removed, so the same day does
        // not show it again.
        val isFirst = ConfigUtils.getHomePop(activity, getToday())
        if (isFirst) {
            val tipsPopWindow = HomeSearchTipsPopWindow(mActivity)
            // The post defers anchoring until the search bar has been laid out, so showAsDropDown
            // has a real position to drop from.
            binding.topBar.layoutSearch.post {
                tipsPopWindow.showAsDropDown(binding.topBar.layoutSearch)
                ConfigUtils.setHomePop(activity, getToday(), false)
                ConfigUtils.removeHomePop(activity, getYesterday())
            }
        }


        // Level 2 is the only value that counts as vip here.
        isVip = ConfigUtils.getVipLevel(mActivity) == 2

        preLoadInfoAd(mActivity){
            infoAd = it
        }

    }


    /**
     * Cleared after the first successful load, so getDialog_2 is sent from loadStatus only once
     * per fragment instance.
     */
    var isFirstLoadDialog = true

    private fun setTabAdapter() {
        // Runs in initDatas, before any advert data, so mTitles is still empty here.
        // bindTopNavData later calls refresh with the real count.
        binding.indicatorAdvert.bindIndicator(binding.vpAdvert, mTitles.size)
    }

    private var mTitles: ArrayList<String> = ArrayList()

    /**
     * The header and the content are both pushed down by 42 dp plus the status bar height, so the
     * refresh header sits below the top bar. For example, if dpToPx gives 126 and the status bar
     * is 72 px, both the top margin and the top padding are 198 px.
     */
    private fun initRefresh() {
        val lp = binding.homeRefreshHeader.layoutParams
        val top = (DeviceUtils.dpToPx(mActivity, 42f) + UiUtil.getStatusBarHeight(mActivity)).toInt()
        (lp as? ViewGroup.MarginLayoutParams)?.topMargin = top
        binding.homeRefreshHeader.layoutParams = lp
        binding.homeClContent.setPadding(0, top, 0, 0)
        // The second level stays off until bindTopData finds a secondFloorBanner.
        binding.homeRefreshHeader.setHasSecondLevel(false)
    }

    /**
     * Runs on every visit, and lazyLoadV2 also calls it directly. GUIDE_TASK is a one-shot flag:
     * it is cleared here before the dialog queue is reopened.
     */
    override fun onVisible() {
        super.onVisible()
        ClickRecordUtil.bottomGuideRecord(mActivity, "homePage")
        if (mActivity.isLogged()) {
            checkVipStatus()
        }

        if (BaseApplication.GUIDE_TASK) {
            BaseApplication.GUIDE_TASK = false
            DialogManager.getInstance().reOpen()
        }

        LogUtils.e("首页onVisible")
    }

    /**
     * The first load checks the network first. Online, it shows loading and requests everything.
     * Offline, it uses the LitePal cache if any rows exist, and otherwise shows the error view.
     */
    override fun lazyLoadV2() {
        LogUtils.e("首页lazyLoadV2")
        val cacheRows = LitePal.findAll(LocalCacheBean::class.java)
        if (NetUtils.isNetworkAvailable(context)) {
            binding.multiView.showLoadingView()
            viewModel.initData()
        } else {
            if (CollectionUtils.isEmpty(cacheRows)) {
                binding.multiView.showErrorView()
            } else {
                loadCacheData()
            }

        }
        onVisible()
    }


    private fun initListeners() {
        refreshListener()
        clickListener()
        tabClickListener()
        spikeClickListener()
        // A tap on any zero-purchase item opens the same zero-purchase page, whatever the
        // position.
        zeroAdapter.setOnItemClickListener { adapter, view, position ->
            openZeroPurchase()
        }
        // The head bar turns white only when the app bar is fully collapsed. For example, with
        // totalScrollRange 300, offset -300 gives white and -150 keeps topBarColor.
        binding.layoutAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.topBar.llHomeHead.setBackgroundColor(
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange)
                    Color.WHITE
                else topBarColor
            )
        })
        // Posted so the CoordinatorLayout behavior exists before it is read. A drag callback that
        // always returns true lets the app bar itself be dragged.
        binding.layoutAppBar.post {
            val layoutParams = binding.layoutAppBar.layoutParams
            val behavior =
                (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
            behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }

            })
        }
    }


    /**
     * Tapping the already selected session does nothing, because return@setOnItemClickListener
     * leaves the listener. Any other tap moves the selected flag, swaps in that session's goods
     * and adds or removes the footer to match.
     */
    private fun spikeClickListener() {
        spikesAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as? HomeSpikeBean)?.let {
                if (currentPos == position) return@setOnItemClickListener
                currentPos = position
            }
            for (i in spikesList.indices) {
                spikesList[i].isSelected = position == i
            }
            val currentGoodsList = spikesList[position].goodsEntrances
            spikeGoodsAdapter.setNewData(currentGoodsList)
            spikesAdapter.notifyDataSetChanged()
            addSpikeFooter(currentGoodsList)
        }

        // Every flash-sale goods tap opens the full list page instead of an item detail.
        spikeGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            showSpikeList()
        }
    }

    //-------------------------------------------------------------------------------------------------

    private fun tabClickListener() {
        // Page changes drive the advert tab strip. Only the tab at position is marked checked, the
        // strip scrolls to it, and a visit is recorded with the tab id, or 0 when it has none.
        binding.vpAdvert.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                for (i in 0 until advTabAdapter.data.size) {
                    (advTabAdapter.getItem(i) as HomeTopAdvBean).isChecked = i == position
                }
                advTabAdapter.notifyDataSetChanged()
                binding.rvAdvertTab.apply {
                    layoutManager?.smoothScrollToPosition(this, RecyclerView.State(), position)
                }
                ClickRecordUtil.homeAdvEventRecord(mActivity, advTabAdapter.getItem(position)?.id?.toInt() ?: 0, -1)
            }
        })

        // A tab click only moves the pager, and the page callback above then syncs the tab flags.
        advTabAdapter.setOnItemClickListener { _, _, position ->
            binding.vpAdvert.currentItem = position
        }


        // Mirrors the advert pager sync for the goods tabs. The checked flag follows the page, and
        // the strip scrolls to it.
        binding.viewPagerHome.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                for (i in 0 until goodsTabAdapter.data.size) {
                    goodsTabAdapter.getItem(i)!!.isChecked = i == position
                }
                goodsTabAdapter.notifyDataSetChanged()
                binding.rvHomeTab.apply {
                    layoutManager?.smoothScrollToPosition(this, RecyclerView.State(), position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })



        goodsTabAdapter.setOnItemClickListener { adapter, _, position ->
            binding.viewPagerHome.currentItem = position
        }


    }

    /**
     * Each top-bar entry first calls shouldLoginFirst. When it returns true the click stops there.
     */
    private fun clickListener() {
        binding.topBar.layoutSearch.setOnClickListener {
            if (mActivity.shouldLoginFirst())
                return@setOnClickListener
            ClickRecordUtil.homeClickRecord("searchInput", "Y")
            // A negative request code makes this behave like startActivity, so no result comes
            // back to the activity for this launch.
            mActivity.startActivityForResult(Intent(mActivity, SearchActivity::class.java), -1, null)
        }
        binding.topBar.ivStrategy.setImageResource(R.mipmap.ic_web_withdraw_in)
        binding.topBar.ivStrategy.setOnClickListener {
            if (mActivity.shouldLoginFirst())
                return@setOnClickListener
            mActivity.goToWeb(UrlPath.BASEURL_H5 + "#/customBack/withoutLogin/withdraw")
        }
        binding.topBar.ivFastCash.setOnClickListener {
            if (mActivity.shouldLoginFirst())
                return@setOnClickListener
            jumpToFastCash()
        }
    }

    private var adInRedOpen = 0

    /**
     * adInRedOpen reaches only the next launch, then resets to 0. It is set to 1 by AD_LOGIN and
     * to 2 by event 10032 with mData 110.
     */
    private fun jumpToFastCash() {
        mActivity?.let {
            it.startActivity(
                Intent(it, WithdrawalActivity2::class.java)
                    .putExtra("withdrawalType", 1)
                    .putExtra("homeDialogEnter", adInRedOpen)
            )
            // Reset right after the launch, so the value from AD_LOGIN or event 10032 is sent once
            // only.
            adInRedOpen = 0
        }
    }

    /**
     * The header callbacks fade the top bar and slide the second-floor image with the pull, while
     * onStateChanged hides the second-floor content when the two-level state ends.
     */
    private fun refreshListener() {
        binding.homeRefreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(
                    header,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    maxDragHeight
                )
                // The head bar fades twice as fast as the pull. For example, percent 0 gives alpha
                // 1, 0.25 gives 0.5, and 0.5 or more gives 0.
                binding.topBar.llHomeHead.alpha = 1 - min(percent * 2, 1f)
                // The second-floor image follows the pull, offset by its own height minus the head
                // bar height, and is capped at the refresh layout's height. For example, offset
                // 200, image 800 and head 150 give -450.
                binding.secondFloor.translationY =
                    min(
                        (offset - binding.secondFloor.height + binding.topBar.llHomeHead.height).toFloat(),
                        binding.homeRefreshLayout.layout.height.toFloat()
                    )
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Hide the second-floor content when leaving the two-level state
                if (oldState == RefreshState.TwoLevel) {
                    binding.secondFloorContent.animate()
                        ?.alpha(0f)
                        ?.setDuration(0)
                }
            }
        })

        // This is the default two-level listener, which only reveals the content. bindTopData
        // replaces it whenever a second-floor banner exists.
        binding.homeTwoLevelHeader.setOnTwoLevelListener {
            binding.secondFloorContent.animate()
                ?.alpha(1f)
                ?.setDuration(0)
            true
        }


        //刷新加载监听
        binding.homeRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh reloads everything when online. Offline, the refresh is ended at
            // once so the header does not stay open.
            if (NetUtils.isNetworkAvailable(context)) {
                viewModel.initData()
            } else
                binding.homeRefreshLayout.finishRefresh()
        }
    }


    //-------------------------------------------------------------------------------------------------

    private fun loadCacheData() {
        // Only these four sections are cached. Flash-sale and zero-purchase data are not rebuilt
        // from cache.
        topDataFailed()
        topAdvFailed()
        recommendFailed()
        goodsTabFailed()
    }

    /**
     * The value is cached before it is posted, so a later failed load can rebuild the same top
     * section from the cache.
     */
    private fun setTopsData(topData: HomeTopDataBean?) {
        saveCacheData("home_top_data", topData)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, topData)
        sendMessage(MESSAGE_TOP_DATA, bundle)
    }

    private fun bindTopData(topData: HomeTopDataBean?) {

        // An unparsable color falls back to white.
        topBarColor = try {
            Color.parseColor(topData?.color ?: "#ffffff")
        } catch (e: Exception) {
            Color.WHITE
        }
        binding.topBar.llHomeHead.setBackgroundColor(topBarColor)

        // If setImageHeight throws for this cover, the banner gets zero-size params so it takes no
        // space.
        try {
            binding.imgHomeTop.setImageHeight(
                mActivity,
                topData?.topBanner?.coverPic ?: ""
            )
        } catch (e: Exception) {
            binding.imgHomeTop.layoutParams = LinearLayout.LayoutParams(0, 0)
        }

        ImageLoader.load(
            Glide.with(this),
            topData?.topBanner?.coverPic,
            binding.imgHomeTop
        )

        // The click is debounced first. Login is required unless the banner has linkType 2 and its
        // URL does not need login, and a null banner is passed straight to bannerJump.
        binding.imgHomeTop.setOnClickListener { view ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnClickListener
            if (topData?.topBanner != null) {
                if (topData.topBanner?.linkType != 2 || webIsNeedLogin(topData.topBanner?.linkUrl)) {
                    if (mActivity.shouldLoginFirst())
                        return@setOnClickListener
                }
            }
            mActivity.bannerJump(topData?.topBanner)
        }


        val secondFloorBanner = topData?.secondFloorBanner
        // The two-level header and the second-level flag both follow whether a secondFloorBanner
        // is present.
        binding.homeTwoLevelHeader.setEnableTwoLevel(secondFloorBanner != null)
        binding.homeRefreshHeader.setHasSecondLevel(secondFloorBanner != null)


        if (secondFloorBanner == null) {
            // Resource 0 clears both second-floor images, so a banner removed by a later refresh
            // leaves no stale picture.
            binding.ivSecondBg.setImageResource(0)
            binding.secondFloor.setImageResource(0)
            return
        }

        ImageLoader.loadImage(
            Glide.with(mActivity),
            secondFloorBanner.coverPic,
            binding.ivSecondBg
        )
        ImageLoader.loadImage(
            Glide.with(mActivity),
            secondFloorBanner.coverPic,
            binding.secondFloor
        )

        // Opening the second floor reveals its content at once. At 2000 ms it schedules the close
        // and then jumps to the banner if the user is logged in. The close fires 1000 ms later, at
        // 3000 ms, and it runs even when the login check stops the jump.
        binding.homeTwoLevelHeader.setOnTwoLevelListener {
            binding.secondFloorContent.animate()
                ?.alpha(1f)
                ?.setDuration(0)
            Handler(Looper.getMainLooper()).postDelayed({
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.homeTwoLevelHeader.finishTwoLevel()
                }, 1000)
                if (mActivity.shouldLoginFirst())
                    return@postDelayed
                mActivity.bannerJump(secondFloorBanner)
            }, 2000)
            true
        }
    }


    private fun topDataFailed() {
        bindTopData(getCacheData("home_top_data", HomeTopDataBean::class.java))
    }

    /**
     * Null or empty data is ignored, so earlier tabs stay on screen. The first tab is marked
     * checked before caching, so the cached copy restores with a selection.
     */
    private fun setTopAdvData(topAdvData: ArrayList<HomeTopAdvBean>?) {
        if (CollectionUtils.isNotEmpty(topAdvData)) {
            topAdvData?.get(0)?.isChecked = true
            saveCacheData("home_top_nav", topAdvData)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_DATA, topAdvData)
            sendMessage(MESSAGE_ADV, bundle)
        }
    }

    private fun bindTopNavData(topAdvData: ArrayList<HomeTopAdvBean>?) {
        mTitles.clear()
        advFragments.clear()
        topAdvData?.forEach {
            mTitles.add(it.title ?: "")
            // indexOf compares with equals, so two equal entries would both get the first one's
            // index.
            advFragments.add(AdvFragment(it, topAdvData.indexOf(it)))
        }

        // Records the initial tab visit, because selecting page 0 on a fresh adapter may not reach
        // the page callback.
        if (topAdvData?.size ?: 0 > 0) {
            ClickRecordUtil.homeAdvEventRecord(mActivity, topAdvData?.get(0)?.id?.toInt() ?: 0, -1)
        }
        advTabAdapter.setNewData(topAdvData)
        // A new adapter is created on every bind. createFragment returns the prebuilt instances
        // from advFragments rather than new ones.
        val vp2PagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = advFragments.size

            override fun createFragment(position: Int): Fragment = advFragments[position]
        }
        binding.vpAdvert.adapter = vp2PagerAdapter
        // ViewPager2 accepts no limit below 1, so the value is clamped. For example, 0 tabs give 1
        // and 4 tabs give 4.
        binding.vpAdvert.offscreenPageLimit = Math.max(1, mTitles.size)
        binding.indicatorAdvert.refresh(mTitles.size)
        binding.rvAdvertTab.smoothScrollToPosition(0)
        binding.indicatorAdvert.visibility = if (mTitles.isEmpty()) View.GONE else View.VISIBLE

    }

    private fun topAdvFailed() {
        bindTopNavData(getCacheListData("home_top_nav", HomeTopAdvBean::class.java))
    }

    private fun setRecommendData(recommend: HomeRecommendBean?) {
        saveCacheData("home_operative", recommend)
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, recommend)
        sendMessage(MESSAGE_RECOMMEND, bundle)
    }

    /**
     * The list is cleared and rebuilt in a fixed order: center banner, entries, bottom banner.
     * Banners are added with 4 and entries with 1, and a missing banner is simply skipped.
     */
    private fun bindRecommendData(recommend: HomeRecommendBean?) {
        recommendAdapter.clear()
        recommend?.home_center_banner?.let { recommendAdapter.addItem(it, HomeRecommendAdapter.TYPE_BANNER, 4) }
        recommendAdapter.addItems(recommend?.product_recommend ?: ArrayList(), HomeRecommendAdapter.TYPE_ENTRY, 1)
        recommend?.home_center_bottom?.let { recommendAdapter.addItem(it, HomeRecommendAdapter.TYPE_BANNER, 4) }
    }

    private fun recommendFailed() {
        bindRecommendData(getCacheData("home_operative", HomeRecommendBean::class.java))
    }

    /**
     * Flash-sale data is posted without caching, so loadCacheData never restores this section.
     */
    private fun setSpikeData(spikesBeans: ArrayList<HomeSpikeBean>?) {
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, spikesBeans)
        sendMessage(MESSAGE_SPIKES, bundle)
    }

    private var spikeView: View? = null

    /**
     * The stub is inflated once and then reused. An empty list hides the section and returns,
     * leaving the previous sessions in spikesList.
     */
    private fun bindSpikeData(spikesBeans: ArrayList<HomeSpikeBean>) {
        if (spikeView == null) {
            spikeView = binding.stubSpike.inflate()
        }

        if (CollectionUtils.isEmpty(spikesBeans)) {
            spikeView?.visibility = View.GONE
            return
        }

        spikesList.clear()
        spikesList.addAll(spikesBeans)
        spikeView?.visibility = View.VISIBLE

        val rvSession = spikeView?.findViewById<RecyclerView>(R.id.rv_session)
        val rvSpikeGoods = spikeView?.findViewById<RecyclerView>(R.id.rv_spike_goods)
        setSpikeViewData(rvSpikeGoods, rvSession)
        val spikesBean = spikesBeans[0]
        spikesBean.isSelected = true
        currentPos = 0

        val curTime = System.currentTimeMillis()
        // Only session 0 gets an absolute end time, taken from countdown in seconds. For example,
        // countdown 90 sets endTimeNew to now plus 90000 ms.
        spikesBean.endTimeNew = curTime + (spikesBean.countdown?.times(1000) ?: 0)

        val clSpikeTemplate = spikeView?.findViewById<View>(R.id.cl_spike_template)
        val llSpikeTemplate = spikeView?.findViewById<View>(R.id.ll_spike_template)
        val tvSpikeSession = spikeView?.findViewById<TextView>(R.id.tv_spike_session)
        // One session uses the single-session template with its own countdown view and "more"
        // link. Two or more use the strip template and a second countdown view, and
        // tempCountDownView points at whichever one is showing.
        if (spikesBeans.size == 1) {
            spikeGoodsAdapter.isUiOne(true)
            clSpikeTemplate?.visibility = View.VISIBLE
            llSpikeTemplate?.visibility = View.GONE

            tvSpikeSession?.text = String.format("%s场", spikesBean.title)
            tempCountDownView = spikeView?.findViewById(com.zendelia.funlife.kstq.R.id.cv_countdown)
            spikeView?.findViewById<View>(R.id.tv_more)?.setOnClickListener {
                showSpikeList()
            }
        } else {
            spikeGoodsAdapter.isUiOne(false)
            clSpikeTemplate?.visibility = View.GONE
            llSpikeTemplate?.visibility = View.VISIBLE
            tempCountDownView = spikeView?.findViewById(R.id.cv_countdown2)
        }

        // Cancel comes before start because each start adds another fixed-rate schedule. Shutting
        // down first leaves exactly one ticking task for the new data.
        cancelRefreshTime()
        startRefreshTime()
        spikesAdapter.setNewData(spikesList)
        spikeGoodsAdapter.setNewData(spikesBean.goodsEntrances)
        addSpikeFooter(spikesBean.goodsEntrances)
    }

    /**
     * The shared footer is attached only while the shown list has goods, and all footers are
     * removed otherwise.
     */
    private fun addSpikeFooter(currentGoodsList: ArrayList<GoodsBean>?) {

        if (CollectionUtils.isNotEmpty(currentGoodsList)) {
            spikeGoodsAdapter.setFooterView(footerView, 0, 0)
        } else {
            spikeGoodsAdapter.removeAllFooterView()
        }
    }

    private fun setSpikeViewData(rvSpikeGoods: RecyclerView?, rvSession: RecyclerView?) {
        rvSpikeGoods?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val itemDecoration = GridItemDecoration.Builder(BaseApplication.getInstance().applicationContext)
            .setVerticalSpan(5f)
            .setHorizontalSpan(R.dimen.dp_0) // 每列之间的间距也设置为 0
            .setColor(Color.TRANSPARENT)
            .setShowLastLine(false)
            .build()

        // The decoration is added only when the list has none, since this runs on every spike bind
        // against the same RecyclerView.
        if ((rvSpikeGoods?.itemDecorationCount ?: 0) <= 0) {
            rvSpikeGoods?.addItemDecoration(itemDecoration)
        }
        rvSpikeGoods?.adapter = spikeGoodsAdapter

        rvSession?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvSession?.adapter = spikesAdapter
    }

    //-------------------------------------------------------------------------------------------------

    private fun showSpikeList() {
        // A logged-out user is sent to login instead of the list page.
        if (mActivity.shouldLoginFirst())
            return
        mActivity.jumpToWebContentActivity(
            "限时秒杀",
            UrlPath.URL_SPIKE_GOODS
        )
    }


    //-------------------------------------------------------------------------------------------------

    private var goodsTitles: ArrayList<String> = arrayListOf()


    /**
     * Null or empty tabs are ignored, so the current pages remain. Tab 0 is marked checked before
     * caching.
     */
    private fun setGoodsTabs(tabs: ArrayList<HomeGoodsTabsBean>?) {
        if (CollectionUtils.isNotEmpty(tabs)) {
            tabs?.get(0)?.isChecked = true
            saveCacheData("home_goods_tab", tabs)
            val bundle = Bundle()
            bundle.putSerializable(BUNDLE_DATA, tabs)
            sendMessage(MESSAGE_TABS, bundle)
        }
    }

    private fun bindGoodsTabData(tabs: ArrayList<HomeGoodsTabsBean>) {
            bindGoodsTabDataOnce(tabs)
    }

    /**
     * Every tab gets a page in tab order. disposeType 5 and 1000 each get their own fragment type,
     * and every other value gets a HomeGoodsListFragment with its tab index. All pages share
     * homeScrollListener.
     */
    private fun bindGoodsTabDataOnce(tabs: ArrayList<HomeGoodsTabsBean>) {
        goodsTitles.clear()
        goodsFragments.clear()
        tabs.forEach {
            goodsTitles.add(it.title ?: "")
            when (it.disposeType) {
                5 ->{

                    val fragment = MeituanFragment().apply {
                        homeScrollListener = this@HomeFragment.homeScrollListener
                    }
                    goodsFragments.add(fragment)
                }
                1000 -> {
                    val fragment = BiZhongFragment(it).apply {
                        homeScrollListener = this@HomeFragment.homeScrollListener
                    }
                    goodsFragments.add(fragment)
                }
                else -> {
                    val fragment =
                        HomeGoodsListFragment(it, tabs.indexOf(it)).apply {
                            homeScrollListener = this@HomeFragment.homeScrollListener
                        }
                    goodsFragments.add(fragment)
                }
            }
        }
        goodsTabAdapter.setNewData(tabs)
        // Pages are hosted by childFragmentManager, so their lifetime follows this fragment.
        binding.viewPagerHome.adapter =
            MyPageAdapter(childFragmentManager, goodsFragments, goodsTitles)
        // The limit equals the tab count, so every goods page stays alive once created.
        binding.viewPagerHome.offscreenPageLimit = goodsTitles.size
        binding.rvHomeTab.smoothScrollToPosition(0)
    }

    private fun goodsTabFailed() {
        bindGoodsTabData(getCacheListData("home_goods_tab", HomeGoodsTabsBean::class.java))
    }

    //-------------------------------------------------------------------------------------------------

    private var signBean: GoldBeanAccountBean? = null

    private var signDialog: SignDialog? = null

    /**
     * The bean is stored in signBean, so logout and login events can clear it.
     */
    private fun showSignDialog(signBean: GoldBeanAccountBean?) {
        this.signBean = signBean
        handleSignDialog()
    }

    private fun handleSignDialog() {
        LogUtils.e("签到弹窗")
        // A dialog is queued only when an amount is present. It first stores red_flag as 0 and
        // sends 10027 to the activity, then hands the dialog to DialogManager with 51 rather than
        // showing it directly.
        if (!StringUtils.isEmpty(signBean?.amount)) {
            LogUtils.e("签到弹窗添加成功")
            addSignDialog = true
            ConfigUtils.saveIntValue(mActivity, "red_flag", 0)
            mActivity.sendMessage(10027)
            signDialog =
                SignDialog(
                    mActivity,
                    signBean,
                    infoAd
                ){

                }

            DialogManager.getInstance().addDialog(signDialog, 51)
        }
    }

    private fun getDoubleSignSuccess(data: String?) {
        // This only acts when a sign dialog exists. A value that does not parse as a number is
        // sent as "0", and a numeric string is passed through as is. Afterwards 10035 is sent to
        // the activity.
        if (!TextUtils.isEmpty(data) && signDialog != null) {
            val gold = data?.toDoubleOrNull() ?: 0
            signDialog?.setDoubleGoldBean(if (gold == 0) "0" else data)
            mActivity.sendMessage(10035)
        }
    }

    //-------------------------------------------------------------------------------------------------

    private fun setFastIn(bean: InterceptBean?) {
        // The fast-cash icon is hidden on every intercept result. The suspended window is bound
        // next, and a positive surPlusTime replaces it with the zero-purchase float.
        binding.topBar.ivFastCash.isVisible = false
        bindFloatWindowsData(bean?.suspendedWindow)

        if ((bean?.surPlusTime ?: 0) > 0) {
            closeOtherFloat()
            // surPlusTime goes to CountDownTimer as milliseconds, so 5400000 counts down from
            // 01：30：00.
            showZeroFloat(bean?.surPlusTime ?: 0)

        }
    }

    //-------------------------------------------------------------------------------------------------

    private fun setZeroInData(zeroInBean: ZeroInBean?) {
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_DATA, zeroInBean)
        sendMessage(MESSAGE_ZERO, bundle)
    }

    private var zeroView: View? = null
    fun bindZeroInData(zeroInBean: ZeroInBean?) {

        // Empty goods hide the section only if it was already inflated. The stub is not inflated
        // for empty data.
        if (zeroInBean?.goodsList.isNullOrEmpty()) {
            zeroView?.isVisible = false
            return
        }
        if (zeroView == null) zeroView = binding.stubZero.inflate()
        zeroView?.isVisible = true
        val rvZero = zeroView?.findViewById<RecyclerView>(R.id.rv_zero)
        rvZero?.adapter = zeroAdapter
        zeroAdapter.setNewData(zeroInBean?.goodsList)
        zeroView?.findViewById<View>(R.id.tv_more)?.setOnClickListener {
            openZeroPurchase()
        }
        zeroView?.findViewById<com.zendelia.funlife.ui.widget.countdown.CountdownView>(R.id.cv_zero).also { view ->
            view?.isVisible = mActivity.isLogged()
            mActivity.runOnUiThread {
                view?.start((zeroInBean?.countdown?.toLong() ?: 0) * 1000)
            }
        }
    }

    //--------------------------------------------------------------------------------------------------

    private fun setZeroAndFirst(dialogBean: AppDialogBean?) {
        try {
            // AD_LOGIN is a one-shot flag. It is turned into adInRedOpen 1 for the next fast-cash
            // launch and then cleared.
            if (BaseApplication.AD_LOGIN) {
                LogUtils.e("看广告登录")
                adInRedOpen = 1
                BaseApplication.AD_LOGIN = false
            }
            // The hasObservers check keeps the count observer from being added again each time
            // dialog data arrives.
            if (!DialogManager.getInstance().count.hasObservers()) {
                DialogManager.getInstance().count.observe(this, dialogObserver())
            }
            AppDialogUtils.setDialogBean(mActivity, "home_dialog", dialogBean)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }

    }

    /**
     * The sign request waits for the home dialogs. It fires when DialogManager's count reaches 0
     * while the current dialog page is home_dialog, so the sign dialog follows the other home
     * popups.
     */
    private fun dialogObserver(): (Int) -> Unit {
        return {

            if (it == 0 && AppDialogUtils.currentDialogPage == "home_dialog") {
                LogUtils.e("首页弹窗个数$it")
                viewModel.requestSign()
            }
        }
    }

    //-------------------------------------------------------------------------------------------------

    private var viewFloat: View? = null

    /**
     * Null data with a visible window closes it. Null data while nothing is visible still inflates
     * the stub and keeps it hidden. Non-null data shows the window, binds the image, wires the
     * close button and makes a tap open the banner after the login check.
     */
    private fun bindFloatWindowsData(data: BannerDataBean.DataBean?) {
        if (data == null && isFloatVisible) {
            closeOtherFloat()
            return
        }
        if (viewFloat == null) viewFloat = binding.stubFloat.inflate()
        viewFloat?.isVisible = data != null
        data?.let {
            isFloatVisible = true
            viewFloat?.findViewById<ImageView>(R.id.iv_float).also { imageView ->
                viewFloat?.findViewById<View>(R.id.btn_close_float)?.setOnClickListener {
                    closeOtherFloat()
                }
                ImageLoader.load(
                    Glide.with(mActivity),
                    data.coverPic,
                    imageView
                )
                imageView?.setOnClickListener {
                    if (mActivity.shouldLoginFirst())
                        return@setOnClickListener
                    mActivity.bannerJump(data)
                }
            }
        }


    }

    /**
     * Clearing isFloatVisible stops showOrHideFloat from animating this window again until new
     * data arrives.
     */
    private fun closeOtherFloat() {
        isFloatVisible = false
        removeScrollListener()
        viewFloat?.clearAnimation()
        viewFloat?.isVisible = false
    }

    /**
     * 新人0元购显示
     */
    private fun openZeroPurchase() {
        // Login is checked first. The click is recorded only when the page actually opens.
        if (mActivity.shouldLoginFirst())
            return
        ClickRecordUtil.freeGoodsClickRecord(0, 2)
        mActivity.jumpToWebContentActivity(
            "新人0元购",
            UrlPath.URL_FREE_GOODS
        )
    }


    /**
     * This only logs before calling through to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        LogUtils.e("新人0元购返回homeNewFragment")
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 新人0元购浮窗显示
     */

    private var viewZeroFloat: View? = null

    /**
     * Only one zero-purchase countdown exists. showZeroFloat cancels the old timer before
     * replacing it, and hideZeroFloat and onDestroy cancel it.
     */
    private var downTimer: CountDownTimer? = null

    /**
     * Sets zeroNeedShow, so this float takes over the scroll animations from the banner float.
     */
    private fun showZeroFloat(time: Long) {

        if (viewZeroFloat == null) viewZeroFloat = binding.stubFloatZero.inflate()
        viewZeroFloat?.isVisible = true
        tvCountDown = viewZeroFloat?.findViewById(R.id.tv_countDown)
        zeroNeedShow = true
        downTimer?.cancel()
        downTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var newTime = millisUntilFinished
                // Each tick is split into hours, minutes and seconds. For example, 3725000 ms
                // gives 1 h, 2 min and 5 s, shown as 01：02：05 with full-width colons.
                var hour: Int = (newTime / (1000 * 60 * 60)).toInt()
                var minute: Int = ((newTime - hour * (1000 * 60 * 60))
                        / (1000 * 60)).toInt()
                var second: Int = ((newTime - hour * (1000 * 60 * 60) -
                        minute * (1000 * 60)) / (1000)).toInt()
                tvCountDown?.text = String.format("%02d：%02d：%02d",
                    hour,
                    minute,
                    second
                )
            }

            override fun onFinish() {
                // When the countdown ends, the float is hidden and zeroNeedShow is cleared, so
                // scroll animations go back to the banner float.
                hideZeroFloat()
            }
        }.start()

        viewZeroFloat?.setOnClickListener {
            ClickRecordUtil.freeGoodsRecord(mActivity, "windowClick", 0)
            openZeroPurchase()
        }
    }

    private var zeroNeedShow = false

    private fun hideZeroFloat() {
        removeScrollListener()
        viewZeroFloat?.clearAnimation()
        viewZeroFloat?.isVisible = false
        zeroNeedShow = false
        downTimer?.cancel()

    }

    private fun removeScrollListener() {
    }


    /**
     * Unregisters EventBus and stops both countdowns. The flash-sale executor is already stopped
     * by onPause.
     */
    override fun onDestroy() {
        EventBus.getDefault().let {
            if (it.isRegistered(this))
                it.unregister(this)
        }
        tempCountDownView?.stop()
        downTimer?.cancel()
        LogUtils.e("首页onDestroy")
        super.onDestroy()
    }

    //-------------------------------------------------------------------------------------------------

    @Subscribe
    fun getCode(event: MessageEvent) {
        // Integer codes drive cross-screen updates, and any code not listed is ignored.
        when (event.mCode) {
            10002 -> scrollToFirstPage()
            10018 -> isVip = true
            // Login resets the sign, zero and fast-cash state, hides the login prompt and reloads
            // the dialogs and all data. It then rereads vip level, reports registration and shows
            // the bottom popup.
            10021 -> {
                signBean = null
                addSignDialog = false
                zeroAdd = false
                adInRedOpen = 0

                viewNotLogin?.isVisible = false
                checkVipStatus()
                viewModel.getDialog_2()
                viewModel.initData()

                isVip = ConfigUtils.getVipLevel(mActivity) == 2

                OpenInstall.reportRegister()
                showBottomDsp()
            }
            // Logout rewires and shows the login prompt, hides both floats and the bottom popup,
            // clears sign data and reloads data as logged out.
            10022 -> {
                viewNotLogin?.findViewById<View>(R.id.tv_login)?.setOnClickListener {
                    mActivity.shouldLoginFirst()
                }
                viewNotLogin?.isVisible = true
                hideZeroFloat()
                closeOtherFloat()
                viewModel.initData()
                openVipIsClose = false
                isVip = ConfigUtils.getVipLevel(mActivity) == 2
                signBean = null
                dspView?.isVisible = false
            }
            10025 -> {
                hideZeroFloat()
                viewModel.getInterceptInfo()
            }
            10026 -> viewModel.getInterceptInfo()
            10032 -> {
                // mData is cast to Int here, so these codes need an Int payload. Code 101 requests
                // double sign only while a sign dialog exists, and code 110 sets adInRedOpen to 2
                // for the next fast-cash launch.
                if (101 == event.mData as Int) {
                    if (signDialog != null)
                        viewModel.requestDoubleSign()
                }
                if (110 == event.mData as Int) {
                    LogUtils.e("引导极速提现看广告完成")
                    adInRedOpen = 2
                    AppDialogUtils.bindRedOpen(mActivity, null)
                }
            }

            else -> {
            }
        }
    }

    private fun showBottomDsp() {
        // The popup is visible only for logged-in users. Both handlers record the click before
        // acting, and close only hides it for the current view.
        dspView?.isVisible = mActivity.isLogged()
        dspView?.findViewById<View>(R.id.iv_dsp)?.setOnClickListener {
            ClickRecordUtil.recordDsp("popupClick", 0)
            mActivity.goToWeb("https://i.cat-happy.cn/activities?appKey=YOUR_APP_KEY&appEntrance=70&business=money")
        }
        dspView?.findViewById<View>(com.zendelia.funlife.kstq.R.id.iv_close)?.setOnClickListener {
            ClickRecordUtil.recordDsp("popupClose", 0)
            dspView?.isVisible = false
        }
    }

    /**
     * Both pagers go back to page 0, and the app bar is re-expanded only when its offset is not
     * already 0.
     */
    private fun scrollToFirstPage() {
        binding.vpAdvert.setCurrentItem(0, true)
        binding.viewPagerHome.setCurrentItem(0, true)
        val layoutParams = binding.layoutAppBar.layoutParams as CoordinatorLayout.LayoutParams?
        val behavior = layoutParams?.behavior
        (behavior as? AppBarLayout.Behavior)?.apply {
            if (topAndBottomOffset != 0) {
                topAndBottomOffset = 0
                binding.layoutAppBar.setExpanded(true, true)
            }
        }

    }

    private var executorService: ScheduledExecutorService? = null

    /**
     * Creates the executor when missing and then adds a one-second fixed-rate schedule with no
     * initial delay. Each call adds another schedule to an existing executor.
     */
    private fun startRefreshTime() {
        if (executorService == null) {
            executorService = ScheduledThreadPoolExecutor(1)
        }
        executorService?.scheduleAtFixedRate(
            mRefreshTimeRunnable,
            0,
            1000,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * shutdown stops future periodic runs. Setting the field to null lets the next
     * startRefreshTime build a fresh executor.
     */
    private fun cancelRefreshTime() {
        if (executorService != null && !executorService!!.isShutdown) {
            executorService!!.shutdown()
            executorService = null
        }
    }

    /**
     * Runs on the executor thread once a second. Past session 0's end it requests new spike data
     * and stops ticking, and otherwise it posts the remaining time to the countdown. For example,
     * an end 30000 ms ahead shows 30000. Catching exceptions matters because a thrown exception
     * would cancel the periodic task.
     */
    private val mRefreshTimeRunnable = Runnable {
        try {
            if (CollectionUtils.isEmpty(spikesList)) return@Runnable
            val currentTime = System.currentTimeMillis()
            val endTime = spikesList[0].endTimeNew?.toLong() ?: 0
            if (currentTime >= endTime) {
                this.viewModel.getSpike()
                this.cancelRefreshTime()
            } else mActivity.runOnUiThread {
                tempCountDownView?.updateShow(endTime - currentTime)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Points at whichever countdown view the current spike layout uses, and is set in
     * bindSpikeData.
     */
    private var tempCountDownView: CountdownView? = null

    override fun onResume() {
        super.onResume()
        // Resuming restarts the flash-sale tick, and onPause shuts the executor down.
        startRefreshTime()
        LogUtils.e("homeFragment onResume")
    }

    override fun onPause() {
        super.onPause()
        cancelRefreshTime()
        LogUtils.e("homeFragment onPause")
    }

    /**
     * Cleared on login and not read elsewhere in this class.
     */
    private var zeroAdd = false
    private var tvCountDown: TextView? = null

    private fun checkVipStatus() {
    }

    /**
     * Every bind goes through this handler, so views are updated on the main looper in the order
     * the values were posted.
     */
    private fun sendMessage(msgWhat: Int, bundle: Bundle) {
        val msg = Message()
        msg.what = msgWhat
        msg.data = bundle
        handler.sendMessage(msg)
    }

    /**
     * The handler keeps only a weak reference to the fragment, so a queued message does not keep
     * it alive.
     */
    private val handler = MyHandler(this)

    private class MyHandler(fragment: HomeFragment) : Handler(Looper.getMainLooper()) {
        var weakReference: WeakReference<HomeFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val fragment = weakReference.get()
                val bundle: Bundle = msg.data
                // A payload of the wrong type becomes null for the nullable binders. A missing
                // spike payload becomes an empty list. The tab payload is cast directly, so a null
                // or mismatched value throws and the catch below swallows it. That means
                // bindSpikeData and bindGoodsTabData never receive null.
                val data = bundle.get(BUNDLE_DATA)
                // When the fragment has already been collected, the message is dropped without
                // binding.
                if (null != fragment) {
                    when (msg.what) {
                        MESSAGE_TOP_DATA -> fragment.bindTopData(if (data !is HomeTopDataBean) null else data)
                        MESSAGE_ADV -> fragment.bindTopNavData(if (data !is ArrayList<*>) null else data as ArrayList<HomeTopAdvBean>?)
                        MESSAGE_RECOMMEND -> fragment.bindRecommendData(if (data !is HomeRecommendBean) null else data)
                        MESSAGE_SPIKES -> fragment.bindSpikeData(data as? ArrayList<HomeSpikeBean> ?: ArrayList())
                        MESSAGE_ZERO -> fragment.bindZeroInData(if (data !is ZeroInBean) null else data)
                        MESSAGE_TABS -> fragment.bindGoodsTabData(data as ArrayList<HomeGoodsTabsBean>)
                    }

                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * The what codes 1 to 6 are distinct and select the bind method in MyHandler, and BUNDLE_DATA
     * is the single Bundle key every payload uses.
     */
    companion object {
        private const val MESSAGE_TOP_DATA = 1
        private const val MESSAGE_ADV = 2
        private const val MESSAGE_RECOMMEND = 3
        private const val MESSAGE_TABS = 4
        private const val MESSAGE_SPIKES = 5
        private const val MESSAGE_ZERO = 6
        private const val BUNDLE_DATA = "bundle_data"
    }
}
