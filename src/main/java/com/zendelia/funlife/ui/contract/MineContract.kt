/*
 * Callbacks of the mine tab. User info, navigation, order entries, goods list and banner each pair
 * a data callback with a failure callback. Privileges and welfare have only a data callback.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.bean.BannerDataBean.DataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.AppDialogBean

/**
 * 我的：MinePresenter 把每个接口的结果交给 MineView 的对应方法；失败时各区块从缓存恢复
 */
interface MineContract {

    interface MineView {
        fun resetUserInfo(userData: UserDataBean?)
        fun userInfoFailed()
        fun resetNavigate(navigateBean: List<DataBean>?)
        fun navigateFailed()
        fun resetPrivilege(privileges: List<DataBean>?)
        fun resetWelfare(welfare: List<DataBean>?)
        fun resetOrder(orderBean: List<DataBean>?)
        fun orderBannerFailed()
        /**
         * key names the page whose popups these are.
         */
        fun showOperateDialog(key: String, popup: AppDialogBean?)
        fun resetListData(goodsList: List<GoodsDataBean>?)
        fun goodsListFailed()
        fun resetBanner(bannerList: List<DataBean>?)
        fun bannerFailed()
    }
}
