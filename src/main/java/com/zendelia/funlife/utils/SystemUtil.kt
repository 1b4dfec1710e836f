/*
 * Each property asks the system or Build afresh at every access through its getter, using the
 * application from Utils rather than a passed context.
 */
package com.zendelia.funlife.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Device identity for the web parameters and the about-info text. */
object SystemUtil {

    /** The IMEI, or "" where the system does not give it (Android 10+, or no phone-state permission). */
    @JvmStatic
    val imei: String
        @SuppressLint("MissingPermission", "HardwareIds")
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return ""
            val app = Utils.getApp()
            // Without READ_PHONE_STATE the telephony call would throw, so the permission is
            // checked first and a missing one gives "".
            if (ContextCompat.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) return ""
            return try {
                // A failed cast leaves tm null, and a null manager or a null id both end as "".
                // The O split uses getImei where it exists and the older getDeviceId before it.
                val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm?.imei else @Suppress("DEPRECATION") tm?.deviceId) ?: ""
            } catch (e: Exception) {
                ""
            }
        }

    @JvmStatic
    val androidID: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    val deviceBrand: String
        get() = Build.BRAND

    @JvmStatic
    val systemModel: String
        get() = Build.MODEL
}
