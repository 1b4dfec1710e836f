package com.zendelia.funlife.ui.activity.web

/**
 * The login beans a page exchanges with the bridge "android" (Gson, both ways).
 */

/** Sent back with callWeb(id, ...): status "success" | "cancel" | "bury"; null fields are left out. */
data class LoginParam(
    val status: String,
    val data: String? = null,
    val phone: String? = null,
    val level: Int? = null,
    val prizeCode: Int? = null,
    val behavior: String? = null
)

/** handleOauth2/handleOauth4: the prize (goodsType 0) or phone bill (other goodsType) a new user gets. */
data class PrizeBean(
    val goodsTitle: String? = null,
    val goodsUrl: String? = null,
    val goodsType: Int = 0,
    val goodsPrice: String? = null
)

/** oneKeyLoginCustom: how the page wants the login dialog to look. */
data class OneKeyStyleBean(
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val buttonText: String? = null
)

/** sendCode / verifyCodeLogin. */
data class PhoneLoginBean(val telphone: String? = null, val sms: String? = null)

/** buryPoint: one login-funnel event of the page, recorded like the native login screen's. */
data class BuryPointBean(val action: String? = null, val phone: String? = null, val type: String? = null)

/** The login steps a web login dialog reports to the page as "bury" behaviours. */
interface LoginBury {
    fun setOneKeyClick(listener: () -> Unit)
    fun setPhoneInput(listener: () -> Unit)
    fun setGetCode(listener: () -> Unit)
    fun setCodeLogin(listener: () -> Unit)
}
