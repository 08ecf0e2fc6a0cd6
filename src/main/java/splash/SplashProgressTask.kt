/*
 * Each run adds one to the activity's progress, capped at 100, and mirrors it on the bar; the run
 * reaching 100 cancels the timer.
 */
package splash

import com.calviria.xxcx.module.splash.SplashActivity

/** One step of the splash progress bar, run on the UI thread; at 100 the timer stops. */
class SplashProgressTask(private val activity: SplashActivity) : Runnable {
    override fun run() {
        if (activity.progress < 100) activity.progress++
        activity.progressBar?.progress = activity.progress
        if (activity.progress >= 100) activity.progressTimer?.cancel()
    }
}
