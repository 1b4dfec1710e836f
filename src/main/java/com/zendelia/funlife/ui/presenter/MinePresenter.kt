package com.zendelia.funlife.ui.presenter

import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MineContract
import com.zendelia.funlife.ui.contract.MineInfo
import com.zendelia.funlife.ui.contract.MineMenus

/**
 * 我的：用户信息、导航/特权/福利、猜你喜欢分页、运营弹窗。结果交给 activity 里的 MineView（我的页面）。
 */
class MinePresenter(private val activity: BaseActivity) {

    private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.Mine::class.java) }

    /** The mine page shown in this activity (fragment presenters are given only their activity). */
    private val view: MineContract.MineView?
        get() = activity.supportFragmentManager.fragments.firstOrNull { it is MineContract.MineView && it.view != null }
                as MineContract.MineView?

    /** User, balances (a guest gets no user and zero balances). */
    fun requestUserInfo() {
        api.getMineInfo().enqueue(answer<MineInfo>(activity, { _, _ -> view?.userInfoFailed() }) {
            view?.resetUserInfo(it?.userInfo ?: UserDataBean())
        })
    }

    /** What follows the head: the menus and the first page of "guess you like". */
    fun getOtherData() {
        api.getMenus().enqueue(answer<MineMenus>(activity, { _, _ -> view?.navigateFailed() }) {
            view?.resetNavigate(it?.navigate)
            view?.resetPrivilege(it?.privilege)
            view?.resetWelfare(it?.welfare)
        })
        requestGoodsExtension(1)
    }

    fun requestGoodsExtension(page: Int) {
        api.getGuessLike(page).enqueue(answer<List<GoodsDataBean>>(activity, { _, _ -> view?.goodsListFailed() }) {
            view?.resetListData(it)
        })
    }

    /** The operations popup of the mine page, given the one shown last (all zero/empty if none). */
    fun requestOperateDialog(positionSort: Int, version: String, popupTime: String, popupUserLevel: Int) {
        api.getPopup("mine", positionSort, version, popupTime, popupUserLevel)
            .enqueue(answer<AppDialogBean>(activity) { view?.showOperateDialog("mine_dialog", it) })
    }
}
