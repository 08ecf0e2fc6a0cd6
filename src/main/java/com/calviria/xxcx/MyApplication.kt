package com.calviria.xxcx

import android.app.Application
import android.content.Context

import com.ahzy.common.AhzyApplication
import com.ahzy.common.util.ConfigUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

import location.Observers
import log.LogUtil

import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

class MyApplication : AhzyApplication() {

    /**
     * super.h() starts Koin; the app's modules are then loaded into it.
     */
    override fun h() {
        super.h()
        val modules = listOf(AppModules.viewModelModule, AppModules.networkModule)
        // Holding the lock on GlobalContext keeps this module load from interleaving with other code
        // that locks the same object.
        synchronized(GlobalContext) {
            GlobalContext.get().loadModules(modules)
        }
    }

    /**
     * Throws unless "sp_is_agreement" is stored as true. A missing key counts as false.
     */
    override fun e(adOptionLoadedCallback: (suspend () -> Unit)) {
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // The location client may only be set up once the privacy policy has been agreed to
        if (!sharedPreferences.getBoolean("sp_is_agreement", false)) {
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }

        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        // Location client setup
        val locationClient = AMapLocationClient(this)
        Observers.locationClient = locationClient
        locationClient.setLocationListener(Observers.listener)
        Observers.locationClient?.let { client ->
            val option = AMapLocationClientOption()
            option.isOnceLocation = true
            client.setLocationOption(option)
        }

        // A failure setting the key is only logged, so the callback still runs.
        super.e {
            val gaodeKey = ConfigUtil.getString("gaode_key")
            try {
                AMapLocationClient.setApiKey(gaodeKey)
            } catch (e: Throwable) {
                LogUtil.e("AMClt sKey $e")
            }
            adOptionLoadedCallback()
        }
    }

}
