package com.zendelia.funlife.utils

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import java.io.File

object WebUtils {

    /** Settings the app's H5 pages need: JavaScript, DOM storage, fitted wide viewport, mixed content. */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setDefaultWebSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            @Suppress("DEPRECATION")
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            allowFileAccess = false
            cacheMode = WebSettings.LOAD_DEFAULT
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            textZoom = 100
        }
    }

    /**
     * Forgets what the web pages stored (cookies, web storage and the WebView's cache files), so the next
     * user's pages start clean.
     */
    @JvmStatic
    fun clearWebViewCache(context: Context) {
        try {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } catch (e: Exception) {
            LogUtils.e("clear cookies: $e")
        }
        try {
            WebStorage.getInstance().deleteAllData()
        } catch (e: Exception) {
            LogUtils.e("clear web storage: $e")
        }
        val app = context.applicationContext ?: context
        listOf(File(app.cacheDir, "WebView"), File(app.cacheDir, "org.chromium.android_webview"))
            .forEach { it.deleteRecursively() }
    }
}
