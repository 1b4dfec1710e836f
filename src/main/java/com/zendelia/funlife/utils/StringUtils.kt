package com.zendelia.funlife.utils

object StringUtils {

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

    /** True when the text holds digits and spaces only (a number, a phone or a code, not a search). */
    @JvmStatic
    fun isNumericAndSpace(str: String?): Boolean = str != null && str.all { it.isDigit() || it == ' ' }
}
