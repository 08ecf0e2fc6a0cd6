// Stands in for the ahzy framework's application base, channel lookup and permission-request hook (com.ahzy.common).
package com.ahzy.common

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

abstract class AhzyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        h()
        // The privacy gate: the post-agreement init runs only once the agreement is stored (else the splash asks).
        if (isAgreed(this)) e {}
    }

    /** Starts Koin with this application as its Android context. */
    open fun h() {
        startKoin { androidContext(this@AhzyApplication) }
    }

    /** The post-agreement init (called only once the agreement is stored): runs [callback] on the main thread. */
    open fun e(callback: suspend () -> Unit) {
        MainScope().launch(start = CoroutineStart.UNDISPATCHED) { callback() }
    }

    companion object {
        /** The agreement flag, kept in the SharedPreferences named after the package. */
        const val SP_IS_AGREEMENT = "sp_is_agreement"

        fun isAgreed(context: Context) =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getBoolean(SP_IS_AGREEMENT, false)
    }
}

object AhzyLib {
    /** The install channel: the manifest's CHANNEL meta-data, "" when there is none. */
    fun getChannel(context: Context): String = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL") ?: ""
}

object AhzyCommon {
    /** Told before the app asks for a permission; with ads off there is nothing for it to do. */
    fun onPermissionRequest() {}
}
