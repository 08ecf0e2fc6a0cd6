/*
 * Tests the 15-day date sheet opened from Home's date label and how the chosen day flows into the
 * search. sheet opens the dialog and snapshots each row's text and the index of the selected row.
 * It then optionally taps a day and presses confirm or cancel. The snapshot is taken before the
 * tap, so it shows the previously confirmed choice. Expected labels come from Calendar offsets
 * formatted in the default locale.
 */
package com.calviria.xxcx.module.home

import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.ContainerActivity
import com.calviria.xxcx.AppDriver
import com.calviria.xxcx.R
import com.calviria.xxcx.module.train2.TrainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /**
     * The search screen reached at the end queries this server. tearDown stops it and clears the
     * ticket.server system property.
     */
    private val server = AppDriver.startTicketServer()

    @After fun tearDown() { stopKoin(); server.stop(0); System.clearProperty("ticket.server") }

    /**
     * Gives the date n days from now in the given pattern. For example, n = 2 with M月d日 gives the
     * month and day two days ahead, without leading zeros.
     */
    private fun day(n: Int, pattern: String) =
        SimpleDateFormat(pattern).format(Calendar.getInstance().apply { add(Calendar.DATE, n) }.time)

    /** Opens the sheet, taps day [n] (if given) and ends with [button]; the rows' texts and the marked row first. */
    private fun sheet(home: HomeFragment, n: Int?, button: Int): Pair<List<String>, Int> {
        home.binding.tvTime.performClick()
        AppDriver.idle()
        val dialog = (home.childFragmentManager.fragments.last() as DialogFragment).dialog!!
        val list = dialog.findViewById<ListView>(R.id.lvCalendar)
        // Builds every row through the adapter rather than reading laid-out children, so all 15
        // rows are seen whatever the list's height.
        val rows = (0 until list.count).map { list.adapter.getView(it, null, list) as TextView }
        val seen = rows.map { "${it.text}" } to rows.indexOfFirst { it.isSelected }
        n?.let { rows[it].performClick() }
        dialog.findViewById<TextView>(button).performClick()
        AppDriver.idle()
        return seen
    }

    @Test
    fun pickConfirmCancelAndSearch() {
        val home = home()
        sheet(home, 2, R.id.tvConfirm)
        assertEquals(day(2, "M月d日"), "${home.binding.tvTime.text}")
        assertFalse(home.binding.tvToday.isShown)
        // After day 5 is tapped and cancelled, day 2 is still marked and the label still shows day
        // 2, so cancel discards the tap.
        assertEquals(2, sheet(home, 5, R.id.tvCancel).second)
        assertEquals(day(2, "M月d日"), "${home.binding.tvTime.text}")
        val search = query(home)
        // The search intent carries the date as yyyy-M-d, unpadded.
        assertEquals(day(2, "yyyy-M-d"), search.getStringExtra("INTENT_SELECT_TIME"))
        val result = Robolectric.buildActivity(ContainerActivity::class.java, search).setup().get()
        // The result screen selects the tab at the same day offset, 2.
        assertEquals(2, (AppDriver.fragment(result) as TrainFragment).binding.tabLayout.selectedTabPosition)
    }

    @Test
    fun fifteenDaysAndTheTodayMarker() {
        val home = home()
        val (rows, marked) = sheet(home, null, R.id.tvConfirm)
        assertEquals(15, rows.size)
        // Rows may carry more text after the date, so only the prefix is compared.
        assertTrue(rows[0].startsWith(day(0, "M月d日")) && rows[14].startsWith(day(14, "M月d日")))
        // Confirming without a tap keeps today, for the label and for the search.
        assertEquals(0, marked)
        assertTrue(home.binding.tvToday.isShown)
        assertEquals(day(0, "yyyy-M-d"), query(home).getStringExtra("INTENT_SELECT_TIME"))
        sheet(home, 14, R.id.tvConfirm)
        assertFalse(home.binding.tvToday.isShown)
        sheet(home, 0, R.id.tvConfirm)
        assertEquals(day(0, "M月d日"), "${home.binding.tvTime.text}")
        assertTrue(home.binding.tvToday.isShown)
    }
}
