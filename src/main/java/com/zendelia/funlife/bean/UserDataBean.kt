/*
 * Groups the user profile, the account balance and the amount waiting to be withdrawn. The profile
 * and the account are nested, nullable objects.
 */
package com.zendelia.funlife.bean

/**
 * 我的页用户数据
 */
class UserDataBean {
    var user: UserBean? = null
    var account: AccountBean? = null
    var waitWithdrawAmount: String? = null

    class UserBean {
        /** 0 非会员，1 永久会员，2 会员，3/4 已过期 */
        var vipStatus: Int? = null
        /**
         * Nullable Long, so a user without an expiry time keeps null here.
         */
        var vipExpireTime: Long? = null
        var nickName: String? = null
    }

    class AccountBean {
        var balance: String? = null
    }
}
