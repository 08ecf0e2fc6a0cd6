/*
 * Holds the user steps shared by the Home tests, all driven through AppDriver on Robolectric. home
 * starts the app. openPicker and close bracket a visit to the city picker, with tap or pick in
 * between. query returns the intent the search button started, so tests can read its extras
 * without running the next screen. close must follow every finished picker, because Home only
 * receives the result when receiveResult delivers it.
 */
package com.calviria.xxcx.module.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.ContainerActivity
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.data.dao.MyDatabase
import com.calviria.xxcx.module.city.SelectCityFragment
import org.robolectric.Shadows.shadowOf

/* Steps on the Home tab, as a user takes them; shared by the Home tests. */

/** Starts the app (its database opened afresh, as in a new process) and gives its Home tab. */
internal fun home(): HomeFragment {
    // Closing the previous instance lets the new start open the database again. When instance is
    // still null, on the first start, nothing is closed.
    MyDatabase.instance?.close()
    return AppDriver.fragment(AppDriver.start()) as HomeFragment
}

/** Opens the city picker from [label], its cities loaded. */
internal fun openPicker(label: View): Pair<ContainerActivity, SelectCityFragment> {
    label.performClick()
    val box = AppDriver.next(label.context as Activity, ContainerActivity::class.java)
    return box to (AppDriver.fragment(box) as SelectCityFragment).also { f -> AppDriver.settle { f.binding.rvCity.adapter!!.itemCount > 0 } }
}

/**
 * Scrolls to each position in turn so its holder exists, and clicks the first row whose text
 * matches. If no row matches, first throws NoSuchElementException.
 */
internal fun tap(rv: RecyclerView, text: String) = (0 until rv.adapter!!.itemCount).asSequence()
    .map { rv.scrollToPosition(it); AppDriver.idle(); rv.findViewHolderForAdapterPosition(it)!!.itemView as TextView }
    .first { it.text == text }.performClick()

/** Hands the finished picker's result to Home. */
internal fun close(box: Activity, home: HomeFragment) {
    // Replays the picker's result with its starting intent, so Home can match it to the request it
    // made.
    shadowOf(home.requireActivity()).receiveResult(box.intent, shadowOf(box).resultCode, shadowOf(box).resultIntent)
    AppDriver.idle()
}

internal fun pick(home: HomeFragment, label: View, city: String, list: (SelectCityFragment) -> RecyclerView) =
    openPicker(label).let { (box, f) -> tap(list(f), city); close(box, home) }

/** Taps the query button; the intent it starts. */
internal fun query(home: HomeFragment) = ArrayList<View>()
    .also { home.binding.root.findViewsWithText(it, "查询", View.FIND_VIEWS_WITH_TEXT) }[0].performClick()
    .let { shadowOf(home.requireActivity()).nextStartedActivity }

/** The two cities, left to right. */
internal fun shown(home: HomeFragment) = with(home.binding) { listOf(tvDepartureCity, tvArrivalCity).sortedBy { it.x }.map { "${it.text}" } }

/**
 * Idles a full second so the swap has finished before any positions or texts are read.
 */
internal fun swap(home: HomeFragment) = home.binding.ivSwitch.performClick().also { AppDriver.idle(1000) }
