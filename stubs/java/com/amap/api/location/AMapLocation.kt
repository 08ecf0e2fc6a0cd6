// Stands in for the AMap location SDK (com.amap.api.location): a device with no fix of its own; a location given to the client reaches its listener
// once the SDK's privacy policy has been shown and agreed to (updatePrivacyShow / updatePrivacyAgree) and an API key is set.
package com.amap.api.location

import android.content.Context

class AMapLocation(val city: String)

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}

class AMapLocationClientOption {
    /** Stop locating after the first location. */
    var isOnceLocation = false
}

/** Locates only after the privacy calls and with an API key (setApiKey), like AMap's SDK. */
class AMapLocationClient(context: Context) {
    private var listener: AMapLocationListener? = null
    private var option = AMapLocationClientOption()
    private var started = false
    private var last: AMapLocation? = null

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    fun setLocationOption(option: AMapLocationClientOption) {
        this.option = option
    }

    /** Starts locating: a location given earlier is handed on now, later ones as they are given. */
    fun startLocation() {
        started = true
        last?.let(::deliver)
    }

    fun stopLocation() {
        started = false
    }

    /** Gives the client the device's location (this machine has no positioning of its own), e.g. from a test. */
    fun setLocation(location: AMapLocation) {
        last = location
        if (started) deliver(location)
    }

    private fun deliver(location: AMapLocation) {
        if (!privacyShown || !privacyAgreed || apiKey.isNullOrEmpty()) return
        if (option.isOnceLocation) started = false
        listener?.onLocationChanged(location)
    }

    companion object {
        private var apiKey: String? = null
        private var privacyShown = false
        private var privacyAgreed = false

        /** The app tells the SDK that its privacy policy names the SDK ([isContains]) and was shown ([isShow]). */
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
            privacyShown = isContains && isShow
        }

        /** The app tells the SDK whether the user agreed to that policy. */
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {
            privacyAgreed = isAgree
        }

        fun setApiKey(key: String?) {
            apiKey = key
        }
    }
}
