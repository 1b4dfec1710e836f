package com.zendelia.funlife.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Runtime permissions by kind ("CALENDAR", "CONTACTS", "LOCATION"), asked on the screen in front.
 * Exactly one of the two callbacks runs: at once when the permissions are already held, else after the
 * user answered. Location counts as held with the precise or the approximate one; the others need all.
 */
object PermissionHelper {

    fun interface OnPermissionGrantedListener {
        fun onPermissionGranted()
    }

    fun interface OnPermissionDeniedListener {
        fun onPermissionDenied()
    }

    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun permissionsOf(type: String): Array<String> = when (type) {
        "CALENDAR" -> arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        "CONTACTS" -> arrayOf(Manifest.permission.READ_CONTACTS)
        "LOCATION" -> LOCATION
        else -> throw IllegalArgumentException("unknown permission kind $type")
    }

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun isGranted(type: String): Boolean {
        val app = Utils.getApp()
        val permissions = permissionsOf(type)
        return if (type == "LOCATION") permissions.any { granted(app, it) } else permissions.all { granted(app, it) }
    }

    fun request(onGranted: OnPermissionGrantedListener, onDenied: OnPermissionDeniedListener, type: String) =
        request({ onGranted.onPermissionGranted() }, { onDenied.onPermissionDenied() }, type)

    fun request(onGranted: () -> Unit, onDenied: () -> Unit, type: String) {
        if (isGranted(type)) {
            onGranted()
            return
        }
        val activity = ActivityUtils.getTopActivity()
        if (activity == null || ActivityUtil.isDestroy(activity)) {
            onDenied()
            return
        }
        var answered = false
        val answer = {
            if (!answered) {
                answered = true
                if (isGranted(type)) onGranted() else onDenied()
            }
        }
        XXPermissions.with(activity).permission(*permissionsOf(type)).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all || type == "LOCATION") answer()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                answer()
            }
        })
    }

    fun requestLocation(onGranted: () -> Unit, onDenied: () -> Unit) = request(onGranted, onDenied, "LOCATION")

    /** Whether the app may read the location (precise or approximate). */
    fun checkLocation(): Boolean = isGranted("LOCATION")

    /** Whether the device's location service is switched on. */
    fun isLocServiceEnable(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(lm)
    }
}
