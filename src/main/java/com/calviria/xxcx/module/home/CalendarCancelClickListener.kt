/*
 * Dismisses the given dialog on click; with a null dialog the click does nothing.
 */
package com.calviria.xxcx.module.home

import android.app.Dialog
import android.view.View

/**
 * Closes the calendar without touching the selected date.
 */
class CalendarCancelClickListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog?.dismiss()
    }
}
