/*
 * Runs the launch screen. It supplies the layout, the splash ad id and the ad placements to
 * preload. It starts a progress timer once the user agreement is accepted, either already stored
 * at onCreate or reported later through onAgreed. Every 50 ms the timer posts a SplashProgressTask
 * to the UI thread. When the splash ends, a cold launch opens MainActivity before this activity
 * finishes.
 */
package com.calviria.xxcx.module.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import splash.SplashProgressTask
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.calviria.xxcx.R
import com.calviria.xxcx.module.main.MainActivity
import java.util.Timer
import java.util.TimerTask
import util.StatusBarUtil

/** 启动页 */
class SplashActivity : AhzySplashActivity() {

    var progressBar: ProgressBar? = null
    var progressTimer: Timer? = null
    /**
     * Two placements: one interstitial id shared by all the listed inters_ad_ keys, and one reward
     * id for reward_ad_query.
     */
    private val preloadAds = listOf(AdPlacement("b67c00b8e687c8", TopOnGlobalCallBack.AdType.INTERSTITIAL, arrayOf("inters_ad_home", "inters_ad_setting", "inters_ad_weather","inters_ad_calc","inters_ad_tips_detail","inters_ad_tab1","inters_ad_tab2","inters_ad_tab3","inters_ad_weather_detail","inters_ad_city")),
        AdPlacement("b67c00b9100ca8", TopOnGlobalCallBack.AdType.REWARD, arrayOf("reward_ad_query")))

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getSplashAdId(): String {
        return "b67c00b8d3ba13"
    }

    override fun getPreloadAds(): List<AdPlacement> {
        return preloadAds
    }

    var isReady = true
    @set:JvmName("setSplashProgress") var progress = 12 // Activity.setProgress(int) has the plain setter's name
    private val timerTask = ProgressTimerTask()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.translucent(this)
        StatusBarUtil.setLightMode(this)

        // The preferences file is named after the package, and a missing key reads false, so a
        // first launch waits for onAgreed.
        var sp = this.getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
        if (sp.getBoolean("sp_is_agreement",false)){
            startProgressTimer()
        }

    }

    override fun onAgreed() {
        super.onAgreed()
        startProgressTimer()
    }

    override fun onSplashFinish() {
        // On a hot launch nothing is started and the activity only finishes.
        if (!isHotLaunch){
            progress = 100
            isReady = true
            IntentBuilder(this).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }.startActivity(
                MainActivity::class.java, null
            )
        }
        finish()
    }
    fun startProgressTimer() {
        // The null check keeps both callers from scheduling the single timerTask twice, which
        // Timer rejects with IllegalStateException.
        if (progressTimer == null) {
            progressTimer = Timer()
            progressBar = findViewById(R.id.progressBar)
            progressBar?.isEnabled = false
            progressTimer?.schedule(timerTask, 0, 50)
        }
    }

    inner class ProgressTimerTask : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            runOnUiThread (SplashProgressTask(this@SplashActivity))
        }
    }
}
