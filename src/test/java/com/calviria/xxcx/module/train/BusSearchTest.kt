/*
 * Runs the bus search from Home against the local ticket server. search sets the arrival city,
 * switches Home to bus, presses the first plain button and waits for the trip list to load. The
 * first test checks the fifteen day tabs, the order and colour of trips relative to the current
 * time, and that collecting or uncollecting updates the Collection tab opened beforehand. The
 * second test picks a day from the calendar sheet, stops the server to see a tab change clear the
 * trips, and checks a route with no trips. server is a var because that test replaces it.
 */
package com.calviria.xxcx.module.train

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.ahzy.base.util.ContainerActivity
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.R
import com.calviria.xxcx.module.collection.CollectionFragment
import com.calviria.xxcx.module.home.HomeFragment
import com.calviria.xxcx.module.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BusSearchTest {
    private var server = AppDriver.startTicketServer()

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("ticket.server")
    }

    /**
     * Flattens the view tree depth first, each parent before its children, so index 0 of a row's
     * TextViews is its first text.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.run { (0 until childCount).flatMap { views(getChildAt(it)) } } ?: emptyList())
    private fun tab(main: MainActivity, id: Int) = main.findViewById<View>(id).performClick().also { AppDriver.settle() }
    private fun rows(t: TrainFragment) = t.binding.rvTrain.run { (0 until childCount).map { getChildAt(it) } }
    /**
     * Waits for any toast to have shown, so the test resets ShadowToast between taps to keep the
     * next wait meaningful.
     */
    private fun tap(row: View) = row.findViewById<ImageView>(R.id.tvDelete).run { performClick(); AppDriver.settle { ShadowToast.shownToastCount() > 0 } }
    /**
     * Gives the resource the first row's collect icon was loaded from, which tells collected from
     * not collected.
     */
    private fun icon(t: TrainFragment) = shadowOf(rows(t)[0].findViewById<ImageView>(R.id.tvDelete).drawable).createdFromResId

    /** Home -> bus -> query, as a user does. */
    private fun search(main: MainActivity, to: String = "上海"): TrainFragment {
        tab(main, R.id.rbHome)
        val home = AppDriver.fragment(main) as HomeFragment
        home.updateArrivalCity(to)
        home.binding.rbBus.performClick()
        // Takes the first Button that is not a CompoundButton, which skips the bus and train radio
        // buttons.
        views(home.requireView()).first { it is Button && it !is CompoundButton }.performClick()
        return (AppDriver.fragment(AppDriver.next(main, ContainerActivity::class.java)) as TrainFragment)
            .also { t -> AppDriver.settle { t.viewModel.trainsLiveData.value != null } }
    }

    @Test
    fun todaysTripsCollectIntoTheCollectionTab() {
        val main = AppDriver.start()
        tab(main, R.id.rbCollection)
        val collected = (AppDriver.fragment(main) as CollectionFragment).binding.rvCar
        val t = search(main)
        // From the fourth tab on, each label is the weekday of that date in Chinese. Only the
        // first line of each tab's text is compared.
        val days = (3..14).map { SimpleDateFormat("EEE", Locale.CHINA).format(Calendar.getInstance().apply { add(Calendar.DATE, it) }.time) }
        assertEquals(listOf("今天", "明天", "后天") + days, (0..14).map { t.binding.tabLayout.getTabAt(it)!!.text!!.lines()[0] })
        assertEquals(0, t.binding.tabLayout.selectedTabPosition)
        // Trips that left today are greyed and last.
        val prices = mapOf("07:30" to "198", "09:00" to "198", "13:30" to "186", "19:00" to "226", "23:50" to "226")
        // Splits departure times by whether they are at or before now, compared as HH:mm strings,
        // which sort the same as times. For example, at 10:00 the departed ones are 07:30 and
        // 09:00. partition keeps the map's insertion order.
        val (left, toCome) = prices.keys.partition { it <= SimpleDateFormat("HH:mm").format(Date()) }
        val shown = rows(t).map { AppDriver.texts(it) }
        // A row's first text is its time and its last text is its price.
        assertEquals((toCome + left).map { listOf(it, prices[it]) }, shown.map { listOf(it[0], it.last()) })
        // The colour of each row's first TextView takes one value for trips still to come and
        // another for trips already gone.
        assertEquals(toCome.map { 0xFF1A1A1A.toInt() } + left.map { 0xFFCCCCCC.toInt() },
            rows(t).map { views(it).filterIsInstance<TextView>()[0].currentTextColor })
        // Collecting shows in the open Collection tab's bus list; uncollecting reverses both.
        tap(rows(t)[0])
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_collection_selected, icon(t))
        tab(main, R.id.rbCollection)
        // The collected bus row repeats the trip's texts at indexes 0, 1, 3 and 4, skipping index
        // 2.
        assertEquals(listOf(shown[0][0], shown[0][1], shown[0][3], shown[0][4]), AppDriver.texts(collected.getChildAt(0)))
        ShadowToast.reset()
        tap(rows(t)[0])
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_collection_normal, icon(t))
        // Removal from the Collection list lands asynchronously, so the test waits for it.
        AppDriver.settle { collected.childCount == 0 }
        assertEquals(0, collected.childCount)
    }

    @Test
    fun calendarPicksTheTabAndEmptyAnswersShowNoTrips() {
        val main = AppDriver.start()
        val t = search(main)
        t.binding.tvCalendar.performClick()
        AppDriver.settle()
        val dialog = t.childFragmentManager.fragments.last().requireView()
        // populateItems lays out the ListView's rows so that the third day's child exists to be
        // clicked.
        dialog.findViewById<ListView>(R.id.lvCalendar).run { shadowOf(this).populateItems(); getChildAt(2).performClick() }
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        AppDriver.settle()
        assertEquals(2, t.binding.tabLayout.selectedTabPosition)
        // Five trips, matching the five departure times of the first test.
        assertEquals(5, rows(t).size)
        // Server down: a tab change clears the old trips. A route absent from the timetable lists none.
        server.stop(0)
        t.binding.tabLayout.getTabAt(1)!!.select()
        // With the server stopped, the failed load leaves an empty list rather than keeping day
        // 2's trips.
        AppDriver.settle { t.viewModel.trainsLiveData.value!!.isEmpty() }
        assertEquals(listOf<View>(), rows(t))
        server = AppDriver.startTicketServer()
        // A fresh server is started, and the search then asks for 拉萨, which the timetable lacks.
        assertEquals(listOf<View>(), rows(search(main, "拉萨")))
    }
}
