/*
 * Writes each date picked in the calendar list into a holder shared with the confirm-button
 * listener.
 */
package com.calviria.xxcx.module.train2

import com.calviria.xxcx.module.calendar.CalendarListAdapter
import kotlin.jvm.internal.Ref

class CalendarOrderListener(private val selectTime: Ref.ObjectRef<String>) :
    CalendarListAdapter.OnCalendarOrderListener {
    override fun onOrder(date: String) {
        selectTime.element = date
    }
}
