/*
 * Configures the train page's calendar bottom dialog as cancelable, closing on an outside touch,
 * half-dimmed and full width, with CalendarDialogInit wiring its views once the binding exists.
 */
package com.calviria.xxcx.module.train

import com.calviria.xxcx.R
import com.calviria.xxcx.databinding.DialogCalendarBinding
import com.rainy.dialog.buttom.CommonBottomDialog

internal class BottomDialogConfigurator(
    private val `fragment`: TrainFragment
) : Function1<CommonBottomDialog<DialogCalendarBinding>, Unit> {
  public override fun invoke(bottomDialog: CommonBottomDialog<DialogCalendarBinding>): Unit {
    bottomDialog.layoutId = R.layout.dialog_calendar
    bottomDialog.isCancelable = true
    bottomDialog.dismissOnTouchOutside = true
    bottomDialog.dimAmount = 0.5f
    bottomDialog.setWidthRatio(1f)
    // The dialog itself is passed on so the calendar adapter can take its context.
    bottomDialog.bindAction = CalendarDialogInit(bottomDialog, fragment)
  }
}
