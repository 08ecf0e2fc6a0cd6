/*
 * Prints rather than asserts: the privacy dialog line, the activity reached, then each tab's
 * visible texts joined by |, clicking the tab buttons in order.
 */
package com.calviria.xxcx

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric (README): Splash, the privacy dialog agreed to as a user would, then Main;
 * prints what each of the four tabs shows. Not a test: run it with
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // Started before the app so its first requests already reach the stub server.
        AppDriver.startTicketServer()
        val main = AppDriver.start { println("[隐私协议] $it") }
        println("[启动页] SplashActivity -> ${main.javaClass.simpleName}")
        for ((name, tab) in listOf("首页" to R.id.rbHome, "攻略" to R.id.rbGuide, "收藏" to R.id.rbCollection, "我的" to R.id.rbMine)) {
            main.findViewById<android.view.View>(tab).performClick()
            AppDriver.settle()
            println("[$name] " + AppDriver.texts(AppDriver.fragment(main).requireView()).joinToString(" | "))
        }
    }
}
