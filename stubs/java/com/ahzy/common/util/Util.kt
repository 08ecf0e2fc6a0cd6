// Stands in for the ahzy framework's utilities (com.ahzy.common.util): settings, ad switches, seat counts.
package com.ahzy.common.util

import android.app.Application
import org.koin.java.KoinJavaComponent
import java.util.Properties

/** The settings shipped with the app in res/raw/ahzy_config.properties (ticket_key, app_code, gaode_key). */
object ConfigUtil {
    private val settings by lazy {
        val app = KoinJavaComponent.get<Application>(Application::class.java)
        val id = app.resources.getIdentifier("ahzy_config", "raw", app.packageName)
        Properties().apply { app.resources.openRawResource(id).reader().use { load(it) } }
    }

    /** The setting's value; "" when it is not set. */
    fun getString(key: String): String = settings.getProperty(key, "")
}

/** Ad switches: no ad SDK ships with the app, so every ad is off. */
object AdSwitchUtil {
    fun isOpen(key: String) = false

    /** Screenshots stay allowed (no FLAG_SECURE). */
    fun isScreenCaptureAllowed() = true
}

/** A seat count of the train-ticket API as shown: "12" gives "12张", "有" gives "有票", none ("无", "0", "-") gives "无票". */
fun String?.showNum(): String = when {
    isNullOrEmpty() || this == "-" || this == "0" || this == "无" -> "无票"
    this == "有" -> "有票"
    else -> this + "张"
}
