/*
 * The nested DataBean holds the token and mobile number, and a vipLevel that defaults to 0.
 */
package com.zendelia.funlife.bean

/**
 * 登录结果
 */
class LoginDataBean {
    class DataBean {
        var token: String? = null
        var mobileNo: String? = null
        var vipLevel: Int = 0
    }
}
