package com.zendelia.funlife.utils

object PhoneUtils {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /** A mainland mobile number: 11 digits starting 13..19. */
    @JvmStatic
    fun isRightPhoneNum(phone: String?): Boolean = phone != null && MOBILE.matches(phone.trim())
}
