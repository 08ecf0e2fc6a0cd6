/*
 * Writes each date the calendar adapter reports into the shared reference that confirm later
 * reads.
 */
package com.calviria.xxcx.module.home

import com.calviria.xxcx.module.calendar.CalendarListAdapter

class CalendarOrderListener(private val selectTime: kotlin.jvm.internal.Ref.ObjectRef<String>) :
    CalendarListAdapter.OnCalendarOrderListener {
    override fun onOrder(date: String) {
        selectTime.element = date
    }

}
