// Stands in for the ahzy framework's splash screen with its privacy agreement gate (com.ahzy.common.module).
package com.ahzy.common.module

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.AhzyApplication
import com.ahzy.topon.TopOnGlobalCallBack

/**
 * Shows getLayoutId(). Until the user has agreed to the privacy agreement, a dialog asks first: agreeing stores
 * the agreement, runs the app's post-agreement init (AhzyApplication.e) and onAgreed(); declining closes the app.
 * Once agreed, onSplashFinish() follows after a short pause (no splash ad: ads are off).
 */
abstract class AhzySplashActivity : AppCompatActivity() {
    /** An ad placement to preload, for the ad switches [switchKeys] (ads are off: nothing is loaded). */
    class AdPlacement(val placementId: String, val type: TopOnGlobalCallBack.AdType, val switchKeys: Array<String>)

    /** True when the splash is shown on a return from the background; the app only shows it on a cold start. */
    var isHotLaunch = false

    abstract fun getLayoutId(): Int
    abstract fun getSplashAdId(): String
    abstract fun getPreloadAds(): List<AdPlacement>
    abstract fun onSplashFinish()
    open fun onAgreed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        if (AhzyApplication.isAgreed(this)) return finishLater()
        AlertDialog.Builder(this)
            .setTitle("用户协议与隐私政策")
            .setMessage("欢迎使用！请阅读并同意《用户协议》与《隐私政策》。同意后我们才会开始定位等服务，用于为您查询车票。")
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ ->
                getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean(AhzyApplication.SP_IS_AGREEMENT, true).commit()
                (application as? AhzyApplication)?.e {}
                onAgreed()
                finishLater()
            }
            .setNegativeButton("不同意") { _, _ -> finish() }
            .show()
    }

    private fun finishLater() {
        window.decorView.postDelayed({ if (!isFinishing) onSplashFinish() }, 1000)
    }
}
