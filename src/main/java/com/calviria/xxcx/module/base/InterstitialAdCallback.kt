/*
 * Lets a fragment defer work until an interstitial is finished: the fragment stores the work in
 * pendingAdAction, and the callback handed to show runs it.
 */
package com.calviria.xxcx.module.base

/**
 * Runs and clears the fragment's pending action once the interstitial is over or not shown.
 */
class InterstitialAdCallback(private val fragment: MYBaseFragment<*, *>) : () -> Unit {
    override fun invoke() {
        val action = fragment.pendingAdAction
        // The action is cleared before it runs, so it runs at most once per store, and a new
        // pending action it sets is not wiped.
        fragment.pendingAdAction = null
        action?.invoke()
    }
}

/**
 * Shows a placement's interstitial, then calls the callback. Ads are off: none is shown, so the
 * callback runs at once.
 */
class InterstitialAdHelper {
    fun show(placementId: String, options: Any?, callback: () -> Unit) = callback()
}
