// Stands in for the ahzy framework's TopOn ad helpers (com.ahzy.common.topon): ads are off, so none is shown.
package com.ahzy.common.topon

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.topon.module.reward.RewardAdLoader
import com.anythink.nativead.api.ATNativeAdView

/** An interstitial ad: none is shown, so [onDone] runs at once. */
class TopOnInterstitialAd(activity: Activity, switchKey: String) {
    fun show(onDone: () -> Unit) = onDone()
}

/** A native ad for [atNativeAdView]: none is loaded, so the view is hidden. */
class AhzyNativeAdHelper(activity: Activity) {
    var atNativeAdView: ATNativeAdView? = null
    var adListener: (() -> Unit)? = null

    fun loadAd() {
        atNativeAdView?.visibility = View.GONE
    }
}

/** The rewarded ad before a query, ad switch "reward_ad_query"; [successAction] gets true once the reward is earned. */
class RewardAdHelper(val activity: FragmentActivity) {
    var rewarded = false
    var successAction: ((Boolean) -> Unit)? = null
    val adCode: String? = "reward_ad_query"
    val rewardAdLazy = lazy { RewardAdLoader() }
}

/** Run when the rewarded ad is over: the reward is earned and the success action runs, once. */
class RewardAdLoadAction(private val helper: RewardAdHelper) : () -> Unit {
    override fun invoke() {
        helper.rewarded = true
        helper.successAction?.invoke(true)
        helper.successAction = null
    }
}
