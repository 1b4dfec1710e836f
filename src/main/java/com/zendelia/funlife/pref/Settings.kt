package com.zendelia.funlife.pref

import android.content.Context
import com.zendelia.funlife.application.BaseApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** App settings kept in their own SharedPreferences file ("settings"), read and written through properties. */
object Settings {

    private val prefs
        get() = BaseApplication.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE)

    private fun string(key: String) = object : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getString(key, "") ?: ""
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
            prefs.edit().putString(key, value).apply()
    }

    private fun boolean(key: String, default: Boolean) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getBoolean(key, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
            prefs.edit().putBoolean(key, value).apply()
    }

    /** Where the install came from: the device's advertising id and the OpenInstall channel code. */
    object Channel {
        var oaid: String by string("oaid")
        var openInstallCode: String by string("open_install_code")
    }

    object AppState {
        /** Personalised ads allowed (the switch on the settings page); on until the user turns it off. */
        var AD_PERSONALISE: Boolean by boolean("ad_personalise", true)
    }
}
