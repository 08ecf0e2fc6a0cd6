/*
 * Two Robolectric checks of the launch path: declining the privacy dialog closes the splash
 * without storing agreement, and agreeing reaches Main, shows Home's defaults, switches through
 * all four tabs and skips the dialog on a later splash.
 */
package com.calviria.xxcx

import android.app.AlertDialog
import android.content.Context
import com.calviria.xxcx.module.collection.CollectionFragment
import com.calviria.xxcx.module.guide.GuideFragment
import com.calviria.xxcx.module.home.HomeFragment
import com.calviria.xxcx.module.main.MainActivity
import com.calviria.xxcx.module.mine.MineFragment
import com.calviria.xxcx.module.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() {
        // Each test builds a fresh Application, so Koin is stopped to let the next one start it
        // again.
        stopKoin()
    }

    @Test
    fun privacyGateHoldsUntilAgreed() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertThrows(Throwable::class.java) { app.e {} }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The same 6000 ms that AppDriver.start waits, long enough for the splash to go on were it
        // not held.
        AppDriver.idle(6000)
        // Nothing goes on until the user answers; declining closes the app.
        assertNull(shadowOf(splash).nextStartedActivity)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppDriver.idle()
        assertTrue(splash.isFinishing)
        // getBoolean's default is false, so this passes whether the key holds false or is absent.
        assertEquals(false, app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("sp_is_agreement", false))
    }

    @Test
    fun agreeingOpensMainWithFourTabs() {
        val main = AppDriver.start()
        val home = AppDriver.fragment(main) as HomeFragment
        // A fresh install has no stored cities, so these are the defaults shown.
        assertEquals(listOf("北京", "上海"), listOf(home.binding.tvDepartureCity.text, home.binding.tvArrivalCity.text).map { it.toString() })
        assertEquals(SimpleDateFormat("M月d日").format(Date()), home.binding.tvTime.text.toString())
        // Ending on Home makes the last click show the first, already added fragment rather than
        // add one.
        val tabs = listOf(R.id.rbGuide to GuideFragment::class.java, R.id.rbCollection to CollectionFragment::class.java,
            R.id.rbMine to MineFragment::class.java, R.id.rbHome to HomeFragment::class.java)
        for ((button, type) in tabs) {
            main.findViewById<android.view.View>(button).performClick()
            AppDriver.settle()
            assertEquals(type, AppDriver.fragment(main).javaClass)
        }
        // A second start, with the agreement stored, goes straight on without asking.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The earlier, agreed dialog may still be the latest one, so only a showing dialog would
        // fail.
        assertTrue(ShadowAlertDialog.getLatestDialog() == null || !ShadowAlertDialog.getLatestDialog().isShowing)
        AppDriver.idle(6000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
