/*
 * Sets up the calendar bottom sheet with its layout, cancel on outside touch, half dimming and a
 * height ratio of 1, then hands view binding to CalendarDialogInitializer.
 */
package com.calviria.xxcx.module.home

import com.calviria.xxcx.R
import com.calviria.xxcx.databinding.DialogCalendarBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class CalendarBottomDialogConfigurer(private val fragment: HomeFragment) :
    Function1<CommonBottomDialog<DialogCalendarBinding>, Unit> {
    override fun invoke(dialog: CommonBottomDialog<DialogCalendarBinding>) {
        with(dialog) {
            layoutId = R.layout.dialog_calendar
            isCancelable = true
            dismissOnTouchOutside = true
            dimAmount = 0.5f
            setHeightRatio(1f)
            // The initializer runs when the views are bound, so the fragment reaches the dialog's
            // listeners.
            bindAction = CalendarDialogInitializer(fragment, dialog)
        }
    }

}
