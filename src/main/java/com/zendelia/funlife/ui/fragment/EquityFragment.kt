/*
 * Shows a top banner carousel and two linked category lists, a title list and a content list,
 * filled from the presenter and falling back to locally cached data when offline or when a request
 * fails. initStatusView registers for EventBus, builds the lists and listeners and calls reLoad,
 * which either asks the presenter for data or binds the cached banners and categories directly.
 * The presenter answers through resetCategory, setJdAd and resetBannerTop; setJdAd clears
 * topBanners and resetBannerTop appends to it. A TASK_BROWSE event starts a visible countdown, and
 * finishing it reports task 114; loadSuccess decides whether becoming visible also starts that
 * task.
 */
package com.zendelia.funlife.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.EquityCategoryAdapter
import com.zendelia.funlife.adapter.EquityTitleAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.base.BaseMvpFragment
import com.zendelia.funlife.bean.BannerDataBean.DataBean
import com.zendelia.funlife.bean.GoodsCategoryDataBean
import com.zendelia.funlife.bean.Item
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.bean.jdad.JDAdResponseBean
import com.zendelia.funlife.constant.MessageEvent
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.activity.search.SearchActivity
import com.zendelia.funlife.ui.contract.EquityContract.EquityView
import com.zendelia.funlife.ui.presenter.EquityPresenter
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.ui.widget.view.ImageAdapter
import com.zendelia.funlife.utils.DoTaskUtils
import com.zendelia.funlife.utils.NetUtils
import com.zendelia.funlife.utils.StatusBarUtil
import com.zendelia.funlife.utils.getCacheData
import com.zendelia.funlife.utils.getCacheListData
import com.zendelia.funlife.utils.saveCacheData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class EquityFragment : BaseMvpFragment<EquityView, EquityPresenter>, EquityView {
    private var equityTitleAdapter: EquityTitleAdapter? = null
    private var categoryAdapter: EquityCategoryAdapter? = null
    /**
     * Holds ad banners from setJdAd followed by server banners from resetBannerTop; it is cleared
     * only in setJdAd.
     */
    private val topBanners: ArrayList<DataBean> = ArrayList<DataBean>()
    private var footerView: View? = null
    private var disposable: Disposable? = null
    /**
     * Set to true once category data has been bound, even when that data is empty; onVisible
     * starts task 114 only when this is true.
     */
    private var loadSuccess = false
    /**
     * Both come from the latest TASK_BROWSE event; recordId is sent back when the countdown
     * completes.
     */
    private var recordId: Int = 0
    private var visitTime = 0


    override fun createPresenter(): EquityPresenter {
        return EquityPresenter(mActivity)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_fragment_equity
    }

    private var manager: LinearLayoutManager? = null
    /**
     * True only after a touch on the content list, so that scrolling started by a title click does
     * not overwrite the chosen title with the first visible item.
     */
    private var isRecyclerScroll = false
    /**
     * First visible content position seen by the last user-driven scroll, used to update the title
     * selection only when that position changes.
     */
    private var lastPos = 0
    /**
     * Makes getDialog run only on the first onVisible of this instance.
     */
    private var isFirst = true
    private var mContext: BaseActivity? = null
    private var isSinglePage = false

    /**
     * With this constructor mContext stays null, so the back button and the strategy button do
     * nothing, and onVisible passes null to the status bar and click-record helpers.
     */
    constructor()

    constructor(context: BaseActivity?) {
        mContext = context
        isSinglePage = false
    }

    constructor(context: BaseActivity?, isSinglePage: Boolean) {
        mContext = context
        this.isSinglePage = isSinglePage
    }

    @SuppressLint("InflateParams")
    override fun initStatusView() {
        super.initStatusView()
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)){
           EventBus.getDefault().register(this)
        }
        requireView().findViewById<StatusView?>(R.id.status_view)?.config(
            StatusViewBuilder.Builder()
                .showEmptyRetry(true)
                .setOnEmptyRetryClickListener {
                    reLoad()
                }
                .showErrorRetry(true)
                .setOnErrorRetryClickListener {
                    reLoad()
                }
                .setOnNoNetRetryClickListener {
                    reLoad()
                }
                .build()
        )

        val imgNavigationBack = requireView().findViewById<ImageView?>(R.id.btn_back)
        // The back button is shown only when the fragment is used as a standalone page.
        imgNavigationBack?.visibility = if (isSinglePage) View.VISIBLE else View.GONE

        // Inflated without a parent because the footer is attached later, in bindCategoryData,
        // through setFooterView on the content adapter.
        footerView =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_footer_equity, null)
        val tvEmail = footerView?.findViewById<TextView>(R.id.tv_email)
        // fromHtml turns the br tag into a line break and applies the font color to the address.
        tvEmail?.text = Html.fromHtml("如您想提供优质的品牌权益,请将合作需<br />求以邮件的形式发送至：<font color='#EC513D'>partner@mail.example</font>")
        initRecyclerView()
        initMyListener()
        reLoad()
    }

    private fun reLoad() {
        // loadSuccess is cleared before onVisible runs, so a reload does not start task 114 until
        // bindCategoryData finishes.
        requireView().findViewById<StatusView?>(R.id.status_view)?.showLoadingView()
        loadSuccess = false
        onVisible()
        switchNetWork()
    }

    private fun switchNetWork() {
        // When offline, both fallbacks bind cached data right away instead of waiting for
        // presenter callbacks.
        if (NetUtils.isNetworkAvailable(mActivity)) {
            mPresenter?.initData()
        } else {
            bannerTopFailed()
            getCategoryError()
            mActivity.showLoadingWindowForSecond()
        }
    }

    private fun initRecyclerView() {
        // Both adapters start empty and later receive the same list, so index i in the title list
        // always matches index i in the content list.
        categoryAdapter = EquityCategoryAdapter(mActivity, ArrayList<GoodsCategoryDataBean>())
        manager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        val rvEquityType: RecyclerView? =
            requireView().findViewById<RecyclerView?>(R.id.rv_equity_type)
        rvEquityType?.layoutManager = manager
        rvEquityType?.adapter = categoryAdapter
        equityTitleAdapter =
            EquityTitleAdapter(mActivity, ArrayList<GoodsCategoryDataBean>())
        requireView().findViewById<RecyclerView?>(R.id.rv_equity_title)
            ?.adapter = equityTitleAdapter
    }

    private fun initMyListener() {
        // Pull-to-refresh reloads without the loading view; bindCategoryData ends the refresh
        // animation.
        requireView().findViewById<SmartRefreshLayout?>(R.id.refresh_layout)?.setOnRefreshListener {
            switchNetWork()
        }

        scrollListener()

        categoryAdapter?.setOnChildPositionListener(object : EquityCategoryAdapter.OnChildClickListener {
            override fun childClick(childrenBean: Item?) {
                virtualGoodsJump(childrenBean)
            }
        })

        equityTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            equityTitleAdapter?.setSelection(position)
            equityTitleAdapter?.notifyDataSetChanged()
            // Clearing the flag stops onScrolled from moving the selection while moveToPosition
            // scrolls to the clicked category.
            isRecyclerScroll = false
            moveToPosition(manager, requireView().findViewById(R.id.rv_equity_type), position)

        }
        onViewClicked()
    }



    /**
     * 虚拟商品跳转
     */
    private fun virtualGoodsJump(childrenBean: Item?) {
        // Nothing is recorded or opened for a null item.
        if (mActivity == null || childrenBean == null) {
            return
        }
        ClickRecordUtil.virtualGoodsClickRecord(childrenBean.spuId.toString())
        val type = childrenBean.type
        // Type 1 goes through redirectJump with the item's linkType and linkUrl; any other type,
        // null included, opens jumpUrl in the web content page.
        if (type != null && type.toInt() == 1) {
            val linkType = childrenBean.linkType
            mActivity.redirectJump(
                linkType,
                childrenBean.title,
                childrenBean.linkUrl,
                0,
                0
            )
        } else {
            mActivity.jumpToWebContentActivity(
                childrenBean.title,
                childrenBean.jumpUrl
            )
        }
    }

    /**
     * 列表滑动置顶
     */
    private var canScroll = false
    /**
     * Target position for the second scroll step, used when moveToPosition has to scroll to an
     * item that is not yet on screen.
     */
    private var scrollToPosition = 0
    private fun scrollListener() {
        //当列表滑动的时候，左侧标题也滑动
        requireView().findViewById<RecyclerView?>(R.id.rv_equity_type)?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isRecyclerScroll = true
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                isRecyclerScroll = true
            }
            // Returning false leaves the event unconsumed, so the list still scrolls normally.
            false
        }
        requireView().findViewById<RecyclerView?>(R.id.rv_equity_type)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isRecyclerScroll) {
                    val firstPos = manager?.findFirstVisibleItemPosition() ?: 0
                    // Example: a user drag moves the first visible item from 0 to 3, so title 3 is
                    // selected and lastPos becomes 3; later scroll steps still showing item 3 do
                    // not notify the adapter again.
                    if (lastPos != firstPos) {
                        if (CollectionUtils.isNotEmpty(left)) {
                            equityTitleAdapter?.setSelection(firstPos)
                            equityTitleAdapter?.notifyDataSetChanged()
                        }
                    }
                    lastPos = firstPos
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // After the first smooth scroll brings a far item onto the screen, the next state
                // change calls moveToPosition again; that call takes the visible-item branch and
                // aligns the item's top. The flag is cleared first, so this happens only once.
                if (canScroll) {
                    canScroll = false
                    moveToPosition(manager, recyclerView, scrollToPosition)
                }
            }
        })
    }

    /**
     * Scrolls so the item at position ends at the top of the list. Example with items 2 to 5
     * visible: position 1 scrolls up to it directly; position 4 scrolls by the top offset of child
     * 2, which is item 4; position 8 first scrolls it into view, then finishes through
     * onScrollStateChanged.
     */
    fun moveToPosition(
        manager: LinearLayoutManager?,
        mRecyclerView: RecyclerView?,
        position: Int
    ) {
        try {
            val firstItem = manager?.findFirstVisibleItemPosition() ?: 0
            val lastItem = manager?.findLastVisibleItemPosition() ?: 0
            if (position <= firstItem) {
                mRecyclerView?.smoothScrollToPosition(position)
            } else if (position <= lastItem) {
                // Child views are indexed from the first visible item, so position minus firstItem
                // selects the view for position.
                val top = mRecyclerView?.getChildAt(position - firstItem)?.top ?: 0
                mRecyclerView?.smoothScrollBy(0, top)
            } else {
                mRecyclerView?.smoothScrollToPosition(position)
                scrollToPosition = position
                canScroll = true
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * 更新商品左侧的分层数据
     */
    private var left: List<GoodsCategoryDataBean>? = null

    /**
     * The list is cached under the same key that getCategoryError reads, so the last successful
     * response becomes the offline copy.
     */
    override fun resetCategory(categoryData: MutableList<GoodsCategoryDataBean>?) {
        saveCacheData("equity_category_data", categoryData)
        bindCategoryData(categoryData)
    }

    /**
     * Both lists get the same data, and the selection and lastPos go back to the first item. An
     * empty or null list shows the empty view. In both cases the refresh animation ends and
     * loadSuccess is set.
     */
    private fun bindCategoryData(categoryData: List<GoodsCategoryDataBean>?) {
        try {
            left = categoryData
            if (CollectionUtils.isNotEmpty(left)) {
                lastPos = 0
                requireView().findViewById<StatusView?>(R.id.status_view)?.showContentView()
                equityTitleAdapter?.setSelection(0)
                equityTitleAdapter?.setNewData(left)
                categoryAdapter?.setNewData(left)
                categoryAdapter?.setFooterView(footerView)
            } else {
                requireView().findViewById<StatusView?>(R.id.status_view)?.showEmptyView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireView().findViewById<SmartRefreshLayout?>(R.id.refresh_layout)?.finishRefresh()
        loadSuccess = true
        // Covers the first load, when onVisible ran before loadSuccess was true; task 114 starts
        // only while the fragment is visible.
        if (isVisible){
            DoTaskUtils.requestStartTask(mActivity, 114, null, 0)
        }
    }

    /**
     * 弹窗查询的回调
     *
     * @param key 弹窗标识
     * @param popup 弹窗数据
     */
    override fun showOperateDialog(key: String, popup: AppDialogBean?) {
        try {
            // Failures while parsing the popup are swallowed, so no dialog is shown.
            AppDialogUtils.setDialogBean(mActivity, key, popup)    //弹窗数据解析
        } catch (ignored: Exception) {
        }
    }

    /**
     * Binds the cached categories; a missing cache leads to the empty view.
     */
    override fun getCategoryError() {
        val dataList: List<GoodsCategoryDataBean>? =
            getCacheListData("equity_category_data", GoodsCategoryDataBean::class.java)
        bindCategoryData(dataList)
        if (dataList.isNullOrEmpty()) {
            requireView().findViewById<StatusView?>(R.id.status_view)?.showEmptyView()
        } else {
            requireView().findViewById<StatusView?>(R.id.status_view)?.showContentView()
        }
    }

    override fun setJdAd(jdBean: JDAdResponseBean?) {
        // Clearing here means the banners from resetBannerTop are appended after the ads of the
        // latest response.
        topBanners.clear()
        try {
            jdBean?.ads?.forEach { ad ->
                val banner = DataBean()
                // An ad with an empty or missing url list is skipped, and the ads after it are
                // still added.
                banner.coverPic = ad.creative?.urls?.firstOrNull() ?: return@forEach
                // Every ad banner uses link type 13 with the ad's landing url as its target.
                banner.linkType = 13
                banner.linkUrl = ad.creative?.landingurl
                topBanners.add(banner)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only server banners are cached; ads from setJdAd are shown but never stored.
     */
    override fun resetBannerTop(bannerData: List<DataBean>?) {
        saveCacheData("equity_top_banner", bannerData)
        // A null response adds nothing, so any ads already collected are still shown.
        topBanners.addAll(bannerData ?: ArrayList<DataBean>())
        bindBannerData(topBanners)
    }

    /**
     * An empty or null list hides the banner view instead of showing an empty carousel.
     */
    private fun bindBannerData(bannerList: List<DataBean>?) {
        if (bannerList.isNullOrEmpty()) {
            requireView().findViewById<Banner<*, *>?>(R.id.banner_top)?.visibility = View.GONE
            return
        }
        val bannerImgList: MutableList<String?> = ArrayList()
        bannerList.forEach { item ->
            bannerImgList.add(item.coverPic)
        }
        // Uses view instead of requireView, so nothing happens if the fragment no longer has a
        // view.
        view?.findViewById<Banner<String?, ImageAdapter>?>(R.id.banner_top)?.let {
            it.visibility = View.VISIBLE
            it.setAdapter(ImageAdapter(mActivity, bannerImgList))
            // position indexes bannerList, which lines up with bannerImgList because both were
            // built in the same order.
            it.setOnBannerListener { _, position ->
                if (!mActivity.shouldLoginFirst()) {
                    mActivity.bannerJump(bannerList?.get(position))
                }
            }
            it.setIndicator(CircleIndicator(activity))
            it.start()
            // Turns off nested scrolling for the ViewPager2's inner child so that banner swipes do
            // not trigger nested scrolling in the surrounding layout.
            it.viewPager2?.getChildAt(0)?.isNestedScrollingEnabled = false
            // setIntercept(false) keeps the banner from intercepting touch events meant for its
            // parent.
            it.setIntercept(false)  //不拦截
        }
    }

    /**
     * The fallback reads only the cached server banners and ignores topBanners.
     */
    override fun bannerTopFailed() {
        val bannerList: List<DataBean>? =
            getCacheListData("equity_top_banner", DataBean::class.java)
        bindBannerData(bannerList)
    }

    private fun onViewClicked() {
        requireView().findViewById<ImageView?>(R.id.btn_back)?.setOnClickListener {
            mContext?.finish()
        }

        requireView().findViewById<TextView?>(R.id.btn_search)?.setOnClickListener {
            // Android treats a negative request code like startActivity, so no result comes back
            // to this fragment.
            mActivity.startActivityForResult(Intent(mActivity, SearchActivity::class.java), -1, null)
        }

        requireView().findViewById<ImageView?>(R.id.btn_shengqian)?.setOnClickListener {
            mContext?.jumpToWebContentActivity(
                "省钱攻略",
                UrlPath.URL_STRATEGY + "course"
            )
        }
    }


    /**
     * Runs on each visibility change and from reLoad. The bottom navigation click is recorded only
     * when the fragment is a tab, not a standalone page.
     */
    override fun onVisible() {
        super.onVisible()

        StatusBarUtil.setLightMode(mContext)

        // 底部导航icon点击事件记录
        if (!isSinglePage) {
            ClickRecordUtil.bottomGuideRecord(mContext, "privileges")
        }
        if (isFirst){
            isFirst = false
            getDialog()
        }
        if (loadSuccess){
            // 第一次进来，不调用这个
            DoTaskUtils.requestStartTask(mActivity, 114, null, 0)
        }
    }

    /**
     * 获取弹窗
     */
    private fun getDialog() {
        //弹窗数据
        val dialogCache =
            getCacheData("jazz_dialog", PopupNewVo::class.java)
        if (dialogCache != null) {
            mPresenter?.requestOperateDialog(
                dialogCache.positionSort,
                dialogCache.version,
                dialogCache.popupTime,
                dialogCache.popupUserLevel
            )
        } else {
            mPresenter?.requestOperateDialog(0, "", "", 0)
        }
    }


    /**
     * Only TASK_BROWSE events are handled; a null payload gives visitTime 0, and then no countdown
     * starts.
     */
    @Subscribe
    fun getCode(event: MessageEvent) {
        if (event.mCode == DoTaskUtils.TASK_BROWSE){
            val dataBean = event.extraData as TaskConfigDataBean.DataBean?
            visitTime = dataBean?.visitTime ?: 0
            recordId = dataBean?.recordId ?:0
            startTaskTimeDown(visitTime)
        }
    }


    /**
     * Example with taskSecond 3: interval emits 0 to 3 (take 4), which map turns into 3, 2, 1, 0,
     * shown as "3s" to "0s". Completion hides the label and checks task 114 with recordId.
     */
    private fun startTaskTimeDown(taskSecond: Int) {
        if (taskSecond  > 0) {
            try {
                // Disposing the previous subscription first keeps only one countdown running.
                disposable?.dispose()
                requireView().findViewById<TextView?>(R.id.tv_time_down)?.visibility = View.VISIBLE
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(taskSecond  + 1L)
                    .map { aLong -> taskSecond  - aLong }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : io.reactivex.functions.Consumer<Long> {
                        override fun accept(secondsLeft: Long) {
                            requireView().findViewById<TextView?>(R.id.tv_time_down)?.text =
                                String.format("%ss", secondsLeft.toString())
                        }
                    }, object : io.reactivex.functions.Consumer<Throwable> {

                        // Errors are ignored, so the label stays visible and the task is not
                        // checked.
                        @Throws(Exception::class)
                        override fun accept(throwable: Throwable) {
                        }
                    }, object : Action {

                        @Throws(Exception::class)
                        override fun run() {
                            requireView().findViewById<TextView?>(R.id.tv_time_down)?.visibility = View.GONE
                            DoTaskUtils.requestCheckTask(mActivity, 114, null, recordId)
                        }
                    })
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onInvisible() {
        super.onInvisible()
        // A disposed countdown never completes, so leaving the page before it reaches zero cancels
        // the task check.
        disposable?.dispose()
        requireView().findViewById<TextView?>(R.id.tv_time_down)?.visibility = View.GONE
    }

    /**
     * Unregistering here matches the registration in initStatusView; disposing stops any running
     * countdown.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        var taskId: Int = 0
        var dotask = false
    }

}
