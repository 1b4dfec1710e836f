package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.EarningsDetailList
import com.zendelia.funlife.bean.GoldBeanAccountBean
import com.zendelia.funlife.bean.GoldDetailListBean
import com.zendelia.funlife.bean.PhoneBillBean
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.bean.TaskItemDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.jdad.JDAdResponseBean

/*
 * The answers of the mine, privileges, earn-cash and money endpoints (UrlPath.Mine, Equity, EarnTab,
 * Wallet, PhoneBill) that are made of several beans.
 */

/** The mine tab's head: the user (no user for a guest), the order entries, the banners. */
class MineInfo {
    var userInfo: UserDataBean? = null
    var orders: List<BannerDataBean.DataBean>? = null
    var banners: List<BannerDataBean.DataBean>? = null
}

class MineMenus {
    var navigate: List<BannerDataBean.DataBean>? = null
    var privilege: List<BannerDataBean.DataBean>? = null
    var welfare: List<BannerDataBean.DataBean>? = null
}

class EquityBanners {
    var jdAd: JDAdResponseBean? = null
    var banners: List<BannerDataBean.DataBean>? = null
}

/** The earn-cash tab: gold (and what it is worth), the sign-in strip, the red packets left, the task sections. */
class EarnHome {
    var gold: Int = 0
    var cash: String? = null
    var sign: GoldBeanAccountBean? = null
    var signedToday: Boolean = false
    var chance: Int = 0
    var sections: List<TaskSection>? = null
}

/** A task section of SubTaskFragment: type 0 newbie, 1 equity, else daily. */
class TaskSection {
    var type: Int = 0
    var title: String? = null
    var list: List<TaskItemDataBean>? = null
}

class EarningsSummary {
    var balance: String? = null
    var waitAmount: String? = null
    /** Orders per tab: all, on the way, arrived, invalid. */
    var counts: List<Int>? = null
}

class Revenue {
    var amount: String? = null
    var list: List<EarningsDetailList>? = null
}

class GoldData {
    var gold: Int = 0
    var cash: String? = null
    var todayGold: Long = 0
    var totalGold: Long = 0
    var proportion: String? = null
    var days: List<GoldDetailListBean>? = null
}

/** Both withdrawal pages: balances, the bound Alipay account, the rebate amounts and rules. */
class WalletInfo {
    var rebateBalance: String? = null
    var fastBalance: String? = null
    var accountNo: String? = null
    var realName: String? = null
    var amounts: List<String>? = null
    var feeRate: String? = null
    var fastAmount: String? = null
    var fastToday: Boolean = false
    var tips: String? = null
    var fastTips: String? = null
    var loopTexts: List<String>? = null
}

class CouponGoods {
    var coupon: PhoneBillBean? = null
    var goods: List<PhoneBillGoodsBean>? = null
    var process: Process? = null

    class Process {
        var title: String? = null
        var orderType: String? = null
        var rebateResult: String? = null
        var rebateTime: String? = null
    }
}
