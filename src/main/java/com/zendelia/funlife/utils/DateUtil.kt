package com.zendelia.funlife.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /** Seconds left as "HH:mm:ss" (hours not wrapped at a day; negative counts as 0). */
    @JvmStatic
    fun getTimeWithHours(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** The same "HH:mm:ss" for an int count, as MyCountDownView.setCountDownTime takes it. */
    @JvmStatic
    fun getTimeWithHours2(seconds: Int): String = getTimeWithHours(seconds.toLong())

    /** Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone. */
    @JvmStatic
    fun getDateTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))
}
