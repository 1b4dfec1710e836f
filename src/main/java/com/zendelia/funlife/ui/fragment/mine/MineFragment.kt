/*
 * Builds the user-center screen: a header with membership state, the order, navigation, privilege
 * and welfare grids, two banner slots, an optional zero-price goods section and a paged
 * recommendation list. Data arrives by two routes: the view model's getMineData callback, and the
 * presenter, which answers through the MineView methods. Most reset methods save their data under
 * a cache key before binding it, and the matching Failed method binds that saved copy, so failed
 * or offline loads show the last stored content. The shared page counter decides what is cached
 * and how a failed load ends paging. An EventBus subscription refreshes user data or reloads the
 * screen on given event codes.
 */
package com.zendelia.funlife.ui.fragment.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.MineWelfareAdapter
import com.zendelia.funlife.adapter.NavigateAdapter
import com.zendelia.funlife.adapter.goods.DetailRecomAdapter
import com.zendelia.funlife.adapter.home.ZeroGoodsAdapter
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.databinding.LayoutFragmentMineBinding
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.MyEarningsActivity
import com.zendelia.funlife.ui.activity.web.NonVipWebActivity
import com.zendelia.funlife.ui.contract.MineContract
import com.zendelia.funlife.ui.fragment.AppDialogUtils
import com.zendelia.funlife.ui.fragment.viewmodel.MineViewModel
import com.zendelia.funlife.ui.presenter.MinePresenter
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.utils.AntiShakeUtils
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.JumpUtils
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.advert.UiUtil
import com.zendelia.funlife.utils.ext.goToWeb
import com.zendelia.funlife.utils.ext.packToColor
import com.zendelia.funlife.utils.ext.setGradientStyle
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.handleSuccessResult
import com.zendelia.funlife.utils.saveCacheData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * mContext is optional and is used only for the status-bar mode, click recording and the
 * recommendation jump; everything else goes through mActivity.
 */
class MineFragment(private var mContext: MainActivity? = null) : BaseMvpFragment<MineContract.MineView, MinePresenter>(),
    MineContract.MineView {

    /**
     * The order, navigation, privilege and welfare adapters all send clicks to advClick, so their
     * items must be BannerDataBean.DataBean.
     */
    private var orderAdapter: NavigateAdapter? = null
    private var navigateAdapter: NavigateAdapter? = null
    private var privilegeAdapter: NavigateAdapter? = null
    private var recommendAdapter: DetailRecomAdapter? = null
    private var mineWelfareAdapter: MineWelfareAdapter? = null
    /**
     * Last status set by setUserInfo; the header click listeners read it and treat 1 and 2 alike.
     */
    private var vipStatus = 0
    /**
     * Inflated from stubZero on the first non-empty zero data and reused after that, because a
     * ViewStub can be inflated only once.
     */
    private var zeroView: View? = null
    private val zeroAdapter by lazy {
        ZeroGoodsAdapter()
    }
    private val viewModel: MineViewModel by viewModels()
    private val binding: LayoutFragmentMineBinding by FragmentViewBinding(LayoutFragmentMineBinding::class.java, this)
    /**
     * Recommendation page: reset to 1 on refresh, incremented before each load-more request, and
     * read by resetListData and goodsListFailed.
     */
    private var page: Int = 1
    /**
     * While true, the next onVisible requests the operate dialog and clears the flag; getCode sets
     * it again after some events.
     */
    private var isFirst = true

    override fun createPresenter(): MinePresenter {
        return MinePresenter(mActivity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_mine
    }

    /**
     * The guard is needed because EventBus throws when the same subscriber registers twice;
     * onDestroy undoes the registration.
     */
    override fun initStatusView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Adapters must exist before initMyListener runs, because it attaches listeners through
        // nullable references and would skip them silently otherwise.
        initRecyclerView()
        initMyListener()
        //设置多状态网络view要展示的布局
        binding.multiView.config(
            StatusViewBuilder.Builder().showEmptyRetry(false)
                .showErrorRetry(true)
                .setOnErrorRetryClickListener { lazyLoadV2() }.build()
        )
        binding.refreshLayout.setEnableRefresh(true)
    }

    /**
     * Shows the loading state, starts the data load, then runs onVisible so the first pass can
     * also request the dialog. The error view's retry button calls this method again.
     */
    override fun lazyLoadV2() {
        super.lazyLoadV2()
        LogUtils.e("mine lazyLoadV2")

        binding.multiView.showLoadingView()
        switchNetWork()
        onVisible()
    }

    private fun switchNetWork() {
        // Online, the success callback binds and caches the user, order and banner, then asks the
        // presenter for the remaining sections and the view model for zero-price goods; the
        // failure callback shows the error view. Offline, the content view is shown and each
        // cached section is rebound instead.
        if (NetUtils.isNetworkAvailable(mActivity)) {
            viewModel.getMineData({ user, order, banner ->
                binding.multiView.showContentView()
                resetUserInfo(user)
                resetOrder(order)
                resetBanner(banner)
                mPresenter.getOtherData()
                viewModel.getZeroData { setZeroInData(it) }
            }) {
                binding.multiView.showErrorView()
            }
        } else {
            binding.multiView.showContentView()
            userInfoFailed()
            bannerFailed()
            orderBannerFailed()
            navigateFailed()
            goodsListFailed()
        }
    }

    /**
     * A null user counts as status 0. Any exception here, including a missing font asset, is
     * caught, so bindUserInfoData still sets the name and amounts afterwards.
     */
    private fun setUserInfo(userBean: UserDataBean.UserBean?) {
        try {
            val typeFace = Typeface.createFromAsset(mActivity.assets, "fonts/ysbth.ttf")
            vipStatus = userBean?.vipStatus ?: 0
            when (vipStatus) {
                0 -> {
                    binding.top.ivVipLogo.setImageResource(R.mipmap.ic_normal_btn)
                    binding.top.tvValidityDate.text = "开通享专属特权 省钱又省心"
                }

                1 -> {
                    binding.top.ivVipLogo.setImageResource(R.mipmap.ic_vip_btn)
                    binding.top.tvValidityDate.text = "有效期至：永久"
                }

                2 -> {
                    binding.top.ivVipLogo.setImageResource(R.mipmap.ic_vip_btn)
                    // vipExpireTime is read as epoch milliseconds; a missing value formats as
                    // epoch 0.
                    binding.top.tvValidityDate.text =
                        "有效期至：${TimeUtils.millis2String(userBean?.vipExpireTime ?: 0, "yyyy年MM月dd日")}"
                }

                3, 4 -> {
                    binding.top.ivVipLogo.setImageResource(R.mipmap.ic_mine_vip_logo)
                    binding.top.tvValidityDate.text = "您的会员已到期"
                }
            }

            // Only status 1 or 2 shows these two views. Values with no branch above hide them but
            // leave the logo and validity text as they were.
            binding.top.tvUserLevel.isVisible = vipStatus == 1 || vipStatus == 2
            binding.top.tv2.isVisible = vipStatus == 1 || vipStatus == 2
            binding.top.tv1.setTypeface(typeFace)
            // From API 29 the gradient uses three colors packed to longs; older versions get the
            // two-string form with only the first two colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.top.tv1.setGradientStyle(
                    0,
                    longArrayOf(
                        "#FFFFDAA2".packToColor(),
                        "#FFFFEEDA".packToColor(),
                        "#FFFFD8B9".packToColor(),
                    )
                )
            } else {
                binding.top.tv1.setGradientStyle(0, "#FFFFDAA2", "#FFFFEEDA")
            }
            binding.top.tvRebateT.setTypeface(typeFace)
            binding.top.tvRedT.setTypeface(typeFace)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView() {
        // Only the order grid sets an image width.
        orderAdapter = NavigateAdapter(context, ArrayList(), true).apply {
            setImageWidth(25) //图片宽度
        }
        binding.rvMineTop.adapter = orderAdapter
        navigateAdapter = NavigateAdapter(context, ArrayList(), true)
        binding.rvMineCenter.adapter = navigateAdapter
        privilegeAdapter = NavigateAdapter(context, ArrayList(), true)
        binding.rvMinePrivilege.adapter = privilegeAdapter
        mineWelfareAdapter = MineWelfareAdapter()
        binding.rvMineWelfare.adapter = mineWelfareAdapter
        recommendAdapter = DetailRecomAdapter()
        binding.rvRecommend.adapter = recommendAdapter
    }

    private fun initMyListener() {

        // finishRefresh is called as soon as switchNetWork returns, not from its callbacks.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            switchNetWork()
            binding.refreshLayout.finishRefresh()
        }

        // page is incremented before the request, so resetListData and goodsListFailed see the
        // page that is being loaded.
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            mPresenter?.requestGoodsExtension(page)
        }

        orderAdapter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        navigateAdapter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        privilegeAdapter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }
        mineWelfareAdapter?.setOnItemClickListener { adapter, view, position ->
            advClick(adapter, view, position)
        }

        // Debounced, then opens the goods detail through mContext; unlike advClick, there is no
        // login check.
        recommendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) return@setOnItemClickListener
            //跳转到详情页
            JumpUtils.start(mContext, adapter.data[position] as GoodsDataBean)
        }

        // Example: with a real screen height of 2400 px, the button appears once scrollY reaches
        // 2401 and hides again at 2400 or less.
        binding.nestScrollview.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, _ ->
            //回到顶部
            //滚动的Y坐标 大于 第一屏的高度，就显示返回顶部按钮
            binding.goTop.ivToTop.isVisible =
                scrollY > UiUtil.getRealHeight(BaseApplication.getInstance().baseContext)
        }

        binding.goTop.ivToTop.setOnClickListener { binding.nestScrollview.fullScroll(View.FOCUS_UP) }

        binding.top.tvRebateT.setOnClickListener {
            // A negative request code makes startActivityForResult act like startActivity, so no
            // result comes back.
            mActivity?.let { it.startActivityForResult(Intent(it, MyEarningsActivity::class.java), -1, null) }
        }

        binding.top.tvRedT.setOnClickListener {
            goToWeb(mActivity, UrlPath.BASEURL_H5 + "#/customBack/withoutLogin/withdraw")
        }

        // Status 1 or 2 opens the contact web page; any other value opens NonVipWebActivity.
        binding.top.ivVipLogo.setOnClickListener {
            if (vipStatus == 1 || vipStatus == 2) {
                goToWeb(mActivity, UrlPath.BASEURL_H5 + "#/contact")
            } else {
                mActivity?.let { it.startActivityForResult(Intent(it, NonVipWebActivity::class.java), -1, null) }
            }
        }


        // The level and name views react only for status 1 or 2; other statuses ignore clicks on
        // them.
        binding.top.tvUserLevel.setOnClickListener {
            if (vipStatus == 1 || vipStatus == 2) {
                mActivity?.let { it.startActivityForResult(Intent(it, NonVipWebActivity::class.java), -1, null) }
            }
        }

        binding.top.tvUserName.setOnClickListener {
            if (vipStatus == 1 || vipStatus == 2) {
                mActivity?.let { it.startActivityForResult(Intent(it, NonVipWebActivity::class.java), -1, null) }
            }
        }

        // The item may be null; goodsFrom is set only when it is present, and the jump gets the
        // item either way.
        zeroAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as GoodsDataBean?
            data?.goodsFrom = 13
            JumpUtils.start(mActivity, data)
        }

    }

    /**
     * Ignores the click when it is debounced or when shouldLoginFirst returns true; otherwise it
     * casts the item to BannerDataBean.DataBean and hands it to bannerJump.
     */
    private fun advClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AntiShakeUtils.isInvalidClick(view)) return
        if (mActivity.shouldLoginFirst()) {
            return
        }
        val navigateBean: BannerDataBean.DataBean = adapter.data[position] as BannerDataBean.DataBean
        mActivity.bannerJump(navigateBean)
    }


    /**
     * Saving comes first so that userInfoFailed can later show the same data.
     */
    override fun resetUserInfo(userData: UserDataBean?) {
        saveCacheData("mine_user_info", userData)
        bindUserInfoData(userData)
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserInfoData(userData: UserDataBean?) {
        try {

            // setUserInfo catches its own exceptions, so the lines below still run if the font or
            // the gradient fails.
            setUserInfo(userData?.user)

            binding.top.tvUserName.text = userData?.user?.nickName
            // A missing balance leaves only the currency sign.
            binding.top.tvAmountWithdraw.text = "¥" + (userData?.account?.balance ?: "")
            binding.top.tvWaitWithdraw.text = "¥" + (userData?.waitWithdrawAmount ?: "")
        } catch (e: Exception) {
            LogUtils.e("用户信息展示异常")
        }
    }


    /**
     * Rebinds the bean that resetUserInfo saved.
     */
    override fun userInfoFailed() {
        bindUserInfoData(getCacheData("mine_user_info", UserDataBean::class.java))
    }


    override fun resetNavigate(navigateBean: List<BannerDataBean.DataBean>?) {
        saveCacheData("mine_navigate_me", navigateBean)
        bindNavigateData(navigateBean)
    }

    /**
     * Privilege and welfare lists are not cached, so the offline path in switchNetWork leaves
     * these sections as they were.
     */
    override fun resetPrivilege(privileges: List<BannerDataBean.DataBean>?) {
        try {
            privilegeAdapter?.setNewData(privileges)
            // A null or empty list hides the whole section.
            binding.layoutMinePrivilege.isVisible = CollectionUtils.isNotEmpty(privileges)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun resetWelfare(welfare: List<BannerDataBean.DataBean>?) {
        try {
            mineWelfareAdapter?.setNewData(welfare)
            binding.layoutMineWelfare.isVisible = CollectionUtils.isNotEmpty(welfare)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindNavigateData(navigateBean: List<BannerDataBean.DataBean>?) {
        try {
            navigateAdapter?.setNewData(navigateBean)
            binding.layoutMineCenter.isVisible = CollectionUtils.isNotEmpty(navigateBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun navigateFailed() {
        bindNavigateData(getCacheListData("mine_navigate_me", BannerDataBean.DataBean::class.java))
    }


    override fun resetOrder(orderBean: List<BannerDataBean.DataBean>?) {
        saveCacheData("mine_mine_order", orderBean)
        bindOrderBanner(orderBean)
    }

    /**
     * Unlike the other binders, this one has no try/catch.
     */
    private fun bindOrderBanner(orderBean: List<BannerDataBean.DataBean>?) {
        orderAdapter?.setNewData(orderBean)
        binding.llMineOrder.isVisible = CollectionUtils.isNotEmpty(orderBean)
    }

    override fun orderBannerFailed() {
        bindOrderBanner(getCacheListData("mine_mine_order", BannerDataBean.DataBean::class.java))
    }

    override fun showOperateDialog(key: String, popup: AppDialogBean?) {
        try {
            AppDialogUtils.setDialogBean(mActivity, key, popup)
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    /**
     * Example: a refresh returning 20 items replaces the cache, while page 2 is only shown. A null
     * result is stored as an empty list, so the old first page is still overwritten.
     */
    override fun resetListData(goodsList: List<GoodsDataBean>?) {
        //只有第一页的数据才进行缓存操作
        if (page == 1) {
            saveCacheData("mine_guest_goods", goodsList ?: ArrayList<GoodsDataBean>())
        }
        bindGoodsListData(goodsList ?: ArrayList())
    }

    /**
     * @param goodsBeans 商品列表的所有数据
     */
    private fun bindGoodsListData(goodsBeans: List<GoodsDataBean>?) {
        try {
            // The first argument tells handleSuccessResult whether this is page 1.
            handleSuccessResult(
                page == 1, recommendAdapter, binding.refreshLayout,
                goodsBeans ?: ArrayList(), null
            )
        } catch (e: Exception) {
            LogUtils.e("为你推荐商品列表数据展示异常")
        }
    }

    /**
     * On page 1 the cached first page is shown; on later pages, load-more is ended with no more
     * data.
     */
    override fun goodsListFailed() {
        if (page == 1) {
            bindGoodsListData(getCacheListData("mine_guest_goods", GoodsDataBean::class.java))
            return
        }
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun resetBanner(bannerList: List<BannerDataBean.DataBean>?) {
        saveCacheData("mine_person_banner", bannerList)
        bindBannerData(bannerList)
    }

    /**
     * Uses at most two entries: item 0 goes to ivOne and item 1 to ivTwo, and any further items
     * are ignored. Each click lambda captures this list, so every rebind replaces the listeners.
     */
    private fun bindBannerData(bannerBeans: List<BannerDataBean.DataBean>?) {
        try {
            if (CollectionUtils.isNotEmpty(bannerBeans)) {
                binding.llBanner.isVisible = true
                ImageLoader.load(Glide.with(mActivity), bannerBeans?.get(0)?.coverPic, binding.ivOne)
                binding.ivOne.setOnClickListener {
                    if (mActivity.shouldLoginFirst()) {
                        return@setOnClickListener
                    }
                    mActivity.bannerJump(bannerBeans?.get(0))
                }

                if ((bannerBeans?.size ?: 0) > 1) {
                    ImageLoader.load(Glide.with(mActivity), bannerBeans?.get(1)?.coverPic, binding.ivTwo)
                    binding.ivTwo.setOnClickListener {
                        if (mActivity.shouldLoginFirst()) {
                            return@setOnClickListener
                        }
                        mActivity.bannerJump(bannerBeans?.get(1))
                    }
                } else {
                    // With only one banner, ivTwo's image and listener are cleared so a click
                    // cannot open a banner from an earlier, longer list.
                    binding.ivTwo.setImageDrawable(null)
                    binding.ivTwo.setOnClickListener(null)
                }
                return
            }
            // A null or empty list hides the banner row; the old images and listeners stay on the
            // hidden views.
            binding.llBanner.isVisible = false
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    override fun bannerFailed() {
        bindBannerData(getCacheListData("mine_person_banner", BannerDataBean.DataBean::class.java))
    }

    @Subscribe
    fun getCode(event: MessageEvent) {
            // Code 10015 only refreshes user info; 10018 and 10021 reload the whole screen.
            when (event.mCode) {
                10015 -> {
                    mPresenter?.requestUserInfo()
                }
                10018, 10021 -> {
                    lazyLoadV2()
                    // lazyLoadV2 runs onVisible, which may request the dialog and clear isFirst;
                    // setting the flag afterwards makes the next onVisible request it again.
                    isFirst = true
                }
            }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onVisible() {
        super.onVisible()
        StatusBarUtil.setLightMode(mContext)
        ClickRecordUtil.bottomGuideRecord(mContext, "userCenter")
        LogUtils.e("mine onVisible")

        // The dialog request runs once for each time isFirst is set.
        if (isFirst) {
            isFirst = false
            getDialog()
        }

    }

    private fun getDialog() {
        // Without a cache, the numeric arguments default to 0 and the text arguments to empty
        // strings.
        val dialogCache = getCacheData("mine_dialog", PopupNewVo::class.java)
        mPresenter?.requestOperateDialog(
            dialogCache?.positionSort ?: 0,
            dialogCache?.version ?: "",
            dialogCache?.popupTime ?: "",
            dialogCache?.popupUserLevel ?: 0
        )

    }

    internal fun setZeroInData(zeroInBean: ZeroInBean?) {
        // A null bean, a null list and an empty list all hide the section, if it was ever
        // inflated.
        if (zeroInBean?.goodsList?.isNotEmpty() == true) {
            if (zeroView == null) {
                zeroView = binding.stubZero.inflate()
            }
            zeroView?.isVisible = true
            zeroView?.findViewById<RecyclerView>(R.id.rv_zero)?.adapter = zeroAdapter
            // The check above guarantees that zeroInBean is not null here.
            zeroAdapter.setNewData(zeroInBean!!.goodsList)

            zeroView?.findViewById<View>(R.id.tv_more)?.setOnClickListener {
                ClickRecordUtil.freeGoodsClickRecord(0, 2)
                mActivity.jumpToWebContentActivity("新人0元购", UrlPath.URL_FREE_GOODS)
            }

            val zeroDown = zeroView?.findViewById<CountdownView>(R.id.cv_zero)
            mActivity.runOnUiThread {
                // countdown is multiplied by 1000, so 3600 starts the timer at 3,600,000 ms and
                // null starts it at 0; runOnUiThread runs this at once on the main thread and
                // posts it otherwise.
                zeroDown?.start((zeroInBean?.countdown ?: 0) * 1000)
            }
        } else {
            zeroView?.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("mine onResume")
        // User info is requested on every resume, as well as in the initial load.
        mPresenter.requestUserInfo()
    }

}
