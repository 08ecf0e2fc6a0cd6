/*
 * Test-side helpers on Robolectric's main looper: start walks Splash, the privacy dialog and Main;
 * next and fragment find what the app opened; texts reads what is on screen. Real background
 * threads are waited on by settle, while idle only advances the looper's clock.
 */
package com.calviria.xxcx

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calviria.xxcx.data.dao.MyDatabase
import com.calviria.xxcx.module.main.MainActivity
import com.calviria.xxcx.module.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ticketserver.TicketServer
import java.nio.file.Paths
import java.time.Duration

/** Drives the app as a user does, under Robolectric: used by the tests and by the start command (AppStart). */
object AppDriver {
    /** Runs the main looper for [millis] of clock time. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets background tasks (execute {}) finish and hand their results to the main thread. */
    fun settle(until: () -> Boolean = { false }) {
        // Up to 100 rounds of looper run plus 20 ms real sleep, about two seconds; the default
        // until never ends early.
        repeat(100) {
            idle()
            if (until()) return
            Thread.sleep(20)
        }
        // One more run delivers whatever was posted during the last sleep.
        idle()
    }

    /** Starts from SplashActivity, agrees to the privacy dialog if it shows, and opens MainActivity. */
    fun start(seen: (String) -> Unit = {}): MainActivity {
        // Each test runs a new Application with new files, while the app holds its database in a static field.
        MyDatabase.instance = null
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let {
            seen("${shadowOf(it).title}: ${shadowOf(it).message} [${it.getButton(AlertDialog.BUTTON_POSITIVE).text}]")
            it.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // 6000 ms of looper time, which the tests rely on to let the splash start MainActivity.
        idle(6000)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        return main
    }

    /** Opens the activity that [from] started last (e.g. the container of a fragment started by IntentBuilder). */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /**
     * MainActivity hides the other tabs, so the last visible fragment is the current one.
     */
    fun fragment(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.fragments.last { it.isVisible }

    /** The texts a user sees under [view]. */
    fun texts(view: View): List<String> = when {
        // isShown is false when this view or any ancestor is hidden, so hidden tabs add nothing.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Starts the ticket server of stubs/ on a free port and points the app's HTTP service at it. */
    fun startTicketServer() = TicketServer.start(0, Paths.get("stubs/timetable.csv")).also {
        // Port 0 lets the system choose; the property then sends every HttpService request to this
        // server.
        System.setProperty("ticket.server", "http://127.0.0.1:${it.address.port}")
    }
}
