// Stands in for TopOn's rewarded-ad loader (com.ahzy.topon.module.reward): no ad SDK, so there is no ad to wait for.
package com.ahzy.topon.module.reward

import android.app.Activity

class RewardAdLoader {
    fun load(activity: Activity, onDone: () -> Unit) = onDone()
}
