/*
 * Checks the search history under Home. Each query saves the shown route as departure-arrival at
 * the top of the list, and tapping a saved row refills both city labels. Repeating a route moves
 * it up instead of adding a copy, and the clear control empties the list. restart reopens the app
 * with the database closed first, so the checks cover persistence across a new start.
 */
package com.calviria.xxcx.module.home

import android.view.View
import com.calviria.xxcx.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @After fun tearDown() { stopKoin() }

    private fun rows(home: HomeFragment) = AppDriver.texts(home.binding.rvHistory)

    private fun search(home: HomeFragment) {
        // Captured before the query so that settle can wait until exactly this route heads the
        // list.
        val route = shown(home).joinToString("-")
        query(home)
        AppDriver.settle { rows(home).firstOrNull() == route }
    }

    /**
     * The saved rows load asynchronously after start, so this waits until at least one row is
     * shown.
     */
    private fun restart() = home().also { AppDriver.settle { rows(it).isNotEmpty() } }

    @Test
    fun saveShowReuseAndClear() {
        var home = home()
        // A fresh start has no history, so the list begins hidden.
        assertFalse(home.binding.rvHistory.isShown)
        search(home)
        pick(home, home.binding.tvDepartureCity, "广州") { it.binding.rvHotCity }
        pick(home, home.binding.tvArrivalCity, "杭州") { it.binding.rvHotCity }
        search(home)
        assertEquals(listOf("广州-杭州", "北京-上海"), rows(home))
        home.binding.rvHistory.getChildAt(1).performClick()
        assertEquals(listOf("北京", "上海"), shown(home))
        // After a swap a saved route still fills in as saved, and its search saves it so.
        swap(home)
        home.binding.rvHistory.getChildAt(1).performClick()
        assertEquals(listOf("北京", "上海"), shown(home))
        search(home)
        assertEquals(listOf("北京-上海", "广州-杭州"), rows(home))
        ArrayList<View>().also { home.binding.root.findViewsWithText(it, "清除", View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
        AppDriver.settle { !home.binding.rvHistory.isShown }
        assertFalse(home.binding.rvHistory.isShown)
        home = restart()
        // A cleared history stays cleared after a restart.
        assertFalse(home.binding.rvHistory.isShown)
    }

    @Test
    fun repeatedRouteMovesToTheTopAndIsKept() {
        val home = home()
        search(home)
        swap(home)
        search(home)
        swap(home)
        search(home)
        // Three searches alternate between two routes. Only two rows remain, newest first, and the
        // same two come back after a restart.
        assertEquals(listOf("北京-上海", "上海-北京"), rows(home))
        assertEquals(listOf("北京-上海", "上海-北京"), rows(restart()))
    }
}
