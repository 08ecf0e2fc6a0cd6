package com.calviria.xxcx

import android.app.Application
import android.content.Context

import com.ahzy.advertising.a_2
import com.ahzy.common.AhzyApplication
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.l_2
import com.amap.api.location.AMapLocationClientOption

import app.collect.n_2
import app.collect.z3_2

import org.koin.java.KoinJavaComponent

class MyApplication : AhzyApplication() {

    override fun a(): com.ahzy.common.module.mine.shortcut.c {
        return com.ahzy.common.module.mine.shortcut.c(
            "PLACEMENT_ID_1",
            "PLACEMENT_ID_2",
            "PLACEMENT_ID_3"
        )
    }

    override fun b() {
    }

    override fun g() {}

    override fun isDebug(): Boolean = BuildConfig.DEBUG

    override fun getVersionCode(): Int = packageManager.getPackageInfo(packageName, 0).versionCode

    /**
     * n_2 is filled before super.h() so that anything it runs reads these values. "443" parses to
     * port 443.
     */
    override fun h() {
        n_2.d = "https"
        n_2.e = "api.example"
        n_2.f = "443".toInt()
        super.h()
        val modules = listOf(y1.a_2.a_5, y1.a_2.b_4)
        // Holding the lock on u3.a_2.b keeps this module load from interleaving with other code
        // that locks the same object.
        synchronized(u3.a_2.b) {
            org.koin.core.a_2.c(u3.a_2.a(), modules)
        }
    }

    /**
     * Throws unless "sp_is_agreement" is stored as true. A missing key counts as false.
     */
    override fun e(adOptionLoadedCallback: (suspend () -> Unit)) {
        val advertisingPlugin = a_2()
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        // The advertising plugin may only be registered once the privacy policy has been agreed to
        if (!sharedPreferences.getBoolean("sp_is_agreement", false)) {
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }
        // The Application from Koin must implement IAhzyParamsProvider, or the cast below throws
        // ClassCastException.
        l_2.c = advertisingPlugin
        (context as IAhzyParamsProvider).isDebug()
        l_2.c?.b(context, "https://api.example")
        l_2.c?.a(5000L)
        c0.b_2.f(this)
        c0.b_2.e(this)

        // Location client setup
        val locationClient = c0.b_2(this)
        b2.c.c_3 = locationClient
        locationClient.a(b2.c.d)
        b2.c.c_3?.let { client ->
            val option = AMapLocationClientOption()
            option.p = true
            option.z = true
            client.b(option)
        }

        // A failure setting the key is only logged, so l_2.u and the callback still run.
        super.e {
            val gaodeKey = com.ahzy.common.util.a_2.c("gaode_key")
            try {
                AMapLocationClientOption.Q = gaodeKey
            } catch (e: Throwable) {
                z3_2.g("AMClt", "sKey", e)
            }
            l_2.u(w.c(), false)
            adOptionLoadedCallback()
        }
    }

}
