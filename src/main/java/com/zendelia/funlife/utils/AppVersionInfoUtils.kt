/*
 * Gathers app version, channel, device and SDK details, mainly to build one multi-line diagnostic
 * report. getAppInfoStr takes the channel from getAppMetaData, adds the fixed version name and
 * code, the Android release and the build date read from a string resource. It then adds device
 * identifiers from SystemUtil and Settings and several SDK version strings. If any step throws, it
 * returns a single fallback message instead.
 */
package com.zendelia.funlife.utils

import android.content.Context
import android.os.Build
import com.anythink.core.api.ATSDK
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kepler.jd.login.KeplerApiManager
import com.meituan.android.walle.WalleChannelReader
import com.qq.e.comm.managers.status.SDKStatus
import com.ut.device.UTDevice
import com.zendelia.funlife.R
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.pref.Settings

object AppVersionInfoUtils {
    /**
     * 版本名称
     */
    val versionName: String
        get() = "2.3.7"

    @JvmStatic
    fun getVersionCode(): Int {
        // The code is hard-coded rather than read from the package manager, and it is the digits
        // of versionName: 2.3.7 gives 237.
        return 237
    }

    /**
     * 安卓系统版本
     */
    private val androidSdkVersion: String
        get() = "Android  " + Build.VERSION.RELEASE + "  API:" + Build.VERSION.SDK_INT

    @JvmStatic
    fun getAppMetaData(ctx: Context?): String {
        // 默认渠道号
        val defaultChannel = "ttshengbei"
        // A null context skips the channel reader entirely and returns the default.
        if (ctx == null) {
            return defaultChannel
        }
        // Reads the channel Walle embedded in the installed APK, and the elvis operator falls back
        // to the default when the result is null.
        val channel = WalleChannelReader.getChannel(ctx, defaultChannel)
        return channel ?: defaultChannel
    }

    fun getAppInfoStr(mContext: Context): String {
        var info: String
        try {
            val buildTime = mContext.getString(R.string.build_time)
            // build_time must begin with eight digits: characters 1–4 become the year, 5–6 the
            // month and 7–8 the day. A shorter string makes substring throw, and the catch handles
            // it.
            val year = buildTime.substring(0, 4)
            val month = buildTime.substring(4, 6)
            val day = buildTime.substring(6, 8)
            // trimIndent drops the raw string's blank first and last lines and its indentation,
            // leaving one line.
            val buildTimeLine = """
                打包时间:${year}年${month}月${day}日
                """.trimIndent()
            val builder = StringBuilder()
                .append("渠道：${getAppMetaData(mContext)}")
                .append("\n版本名称:${AppVersionInfoUtils.versionName}")
                .append("\n版本号:${AppVersionInfoUtils.getVersionCode()}")
                .append("\n系统版本:$androidSdkVersion")
                .append("\n地址:${UrlPath.BASEURL}\n").append(buildTimeLine)
                .append("\nApplicationID:com.zendelia.funlife.kstq")
                .append("\nIMEI:${SystemUtil.imei}")
                .append("\nandroidId:").append(SystemUtil.androidID)
                .append("\nUTDID:").append(UTDevice.getUtdid(mContext))
                .append("\noaid:").append(Settings.Channel.oaid)
                .append("\nchannelCodeH5:").append(Settings.Channel.openInstallCode)
                .append("\n手机厂商:").append(SystemUtil.deviceBrand)
                .append("\n手机型号:").append(SystemUtil.systemModel)
                .append("\n京东：").append(KeplerApiManager.getKeplerVersion())
                .append("\nTopOn版本：").append(ATSDK.getSDKVersionName())
                .append("\n穿山甲版本:").append(TTAdSdk.getAdManager()?.sdkVersion)
                .append("\n广点通版本:").append(SDKStatus.getIntegrationSDKVersion())
            info = builder.toString()
        } catch (e: Exception) {
            // An exception from resource lookup, substring or any SDK call replaces the whole
            // report, so partial output is never returned.
            info = "获取异常"
        }
        return info
    }
}
