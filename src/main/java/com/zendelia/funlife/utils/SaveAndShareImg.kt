package com.zendelia.funlife.utils

import android.app.Activity
import com.bumptech.glide.Glide
import com.zendelia.funlife.utils.ext.showToast
import java.io.File

/**
 * Downloads the page's image and shares it to a WeChat friend. The callback gets the downloaded
 * file, or null when the download failed.
 */
fun Activity.saveAndShareImg(url: String, callback: (Any?) -> Unit) {
    val activity = this
    Thread {
        val file: File? = try {
            Glide.with(activity.applicationContext).downloadOnly().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
        activity.runOnUiThread {
            if (file == null) showToast("图片下载失败") else ShareUtils.shareImageToWeChat(activity, file)
            callback(file)
        }
    }.start()
}
