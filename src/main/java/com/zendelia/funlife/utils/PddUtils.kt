/*
 * Opens a Pinduoduo link in one of three ways. When the app is installed and can handle the link,
 * it opens there through its scheme. Otherwise the mobile web page opens in WebContentActivity,
 * and failing that a toast asks the user to install the app. New-task flags let any context start
 * these.
 */
package com.zendelia.funlife.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.zendelia.funlife.ui.activity.web.WebContentActivity

/**
 * 拼多多打开方式：装了拼多多就用它的 scheme 打开，否则在应用内网页打开移动端链接
 */
object PddUtils {

    private const val PDD_PACKAGE = "com.xunmeng.pinduoduo"

    /**
     * @param url scheme（pinduoduo://…）或商品推广链接
     * @param mobileUrl 没装拼多多时打开的移动端网页（没有则用 url）
     */
    @JvmStatic
    fun openPddPage(context: Context?, url: String?, mobileUrl: String?) {
        if (context == null) return
        if (!TextUtils.isEmpty(url) && isPddInstalled(context)) {
            // setPackage limits the view intent to the Pinduoduo app, so no other app picks up the
            // link.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(PDD_PACKAGE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return
            }
        }
        val webUrl = if (!TextUtils.isEmpty(mobileUrl)) mobileUrl else url
        if (TextUtils.isEmpty(webUrl) || webUrl!!.startsWith("pinduoduo://")) {
            ToastUtils.shortToast("请先安装拼多多")
            return
        }
        context.startActivity(
            Intent(context, WebContentActivity::class.java)
                .putExtra("URL", webUrl)
                .putExtra("Title", "拼多多")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * getPackageInfo throws when the package is absent.
     */
    private fun isPddInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PDD_PACKAGE, 0)
        true
    } catch (e: Exception) {
        false
    }
}
