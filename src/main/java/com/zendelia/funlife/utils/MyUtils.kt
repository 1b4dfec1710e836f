package com.zendelia.funlife.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zendelia.funlife.bean.LocalCacheBean
import org.litepal.LitePal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// ---- offline cache: one LocalCacheBean row per key, the value as JSON ----

private val cacheGson = Gson()

/** Caches [value] (any bean, list or string, as JSON) under [key], replacing what was there. */
fun saveCacheData(key: String, value: Any?) {
    val bean = LocalCacheBean()
    bean.cacheKey = key
    bean.cacheValue = cacheGson.toJson(value)
    bean.saveOrUpdate("cacheKey = ?", key)
}

private fun cachedJson(key: String): String? =
    LitePal.where("cacheKey = ?", key).findFirst(LocalCacheBean::class.java)?.cacheValue

/** The object cached under [key], or null when there is none or it is not a [clazz]. */
fun <T> getCacheData(key: String, clazz: Class<T>): T? = try {
    cachedJson(key)?.let { cacheGson.fromJson(it, clazz) }
} catch (e: Exception) {
    LogUtils.e("cache $key: $e")
    null
}

/** The list cached under [key]; empty when there is none or it is not a list of [clazz]. */
fun <T> getCacheListData(key: String, clazz: Class<T>): ArrayList<T> = try {
    val type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
    cachedJson(key)?.let { cacheGson.fromJson<ArrayList<T>>(it, type) } ?: ArrayList()
} catch (e: Exception) {
    LogUtils.e("cache list $key: $e")
    ArrayList()
}

/** The app's own cache keys: page sections ("home_", "mine_", "equity_") and popups ("*_dialog"). */
private fun isAppCacheKey(key: String?) = key != null &&
        (key.startsWith("home_") || key.startsWith("mine_") || key.startsWith("equity_") || key.endsWith("_dialog"))

/** Deletes what web pages cached through the JS bridge (every key that is not one of the app's own). */
fun deleteWebCache() {
    LitePal.findAll(LocalCacheBean::class.java)
        .filter { !isAppCacheKey(it.cacheKey) }
        .forEach { LitePal.deleteAll(LocalCacheBean::class.java, "cacheKey = ?", it.cacheKey ?: "") }
}

// ---- formatting ----

private fun twoDecimals() = DecimalFormat("0.00").apply { roundingMode = RoundingMode.HALF_UP }

/** A price with two decimals ("9.90"); "" when there is none. */
fun format2(v: Double?): String = v?.let { twoDecimals().format(it) } ?: ""

fun Double.format2(): String = twoDecimals().format(this)

private fun day(offset: Int): String {
    val c = Calendar.getInstance()
    c.add(Calendar.DAY_OF_MONTH, offset)
    return SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.time)
}

/** Today as "yyyy-MM-dd" (used as a once-a-day key). */
fun getToday(): String = day(0)

fun getYesterday(): String = day(-1)

// ---- views ----

fun TextView.setTextColorc(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

/** Puts [res] at the end of the text, keeping the other compound drawables. */
fun TextView.setDrawableEnd(@DrawableRes res: Int) {
    val d = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], ContextCompat.getDrawable(context, res), d[3])
}

/**
 * Sizes the image view to the picture at [url]: its width stays (the screen width until laid out) and
 * its height follows the picture's aspect ratio. A missing url throws (the caller then hides the view).
 */
fun ImageView.setImageHeight(activity: Activity, url: String) {
    require(url.isNotBlank()) { "no image" }
    Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (resource.width <= 0) return
            val w = if (width > 0) width else activity.resources.displayMetrics.widthPixels
            val lp = layoutParams ?: return
            lp.height = w * resource.height / resource.width
            layoutParams = lp
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
