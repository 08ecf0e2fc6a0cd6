/*
 * Sets up the calendar bottom dialog's views once its binding exists: Cancel dismisses the dialog,
 * the calendar list reports each picked time, and Confirm applies the last pick. selectTimeRef is
 * the state shared between the adapter callback, which writes it, and the confirm listener, which
 * reads it.
 */
package com.calviria.xxcx.module.train

import android.app.Dialog
import com.calviria.xxcx.databinding.DialogCalendarBinding
import com.calviria.xxcx.module.calendar.CalendarListAdapter
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

internal class CalendarDialogInit(
    private val bottomDialog: CommonBottomDialog<DialogCalendarBinding>,
    private val `fragment`: TrainFragment
) : Function2<DialogCalendarBinding, Dialog?, Unit> {
  public override fun invoke(dialogBinding: DialogCalendarBinding, `dialog`: Dialog?): Unit {
    // Confirm pressed before any pick searches the tabs for this initial value.
    val selectTimeRef: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
    selectTimeRef.element = ""
    dialogBinding.tvCancel.setOnClickListener {
      `dialog`?.dismiss()
    }
    dialogBinding.tvConfirm.setOnClickListener(SelectTimeClickListener(`fragment`, selectTimeRef, `dialog`))
    // The calendar opens on the currently selected tab's time. selectedTabPosition is -1 when no
    // tab is selected, and this index would then throw.
    val listAdapter: CalendarListAdapter = CalendarListAdapter(
        bottomDialog.requireContext(), 15, `fragment`.viewModel.tabTimes[`fragment`.binding.tabLayout.selectedTabPosition].time)
    dialogBinding.lvCalendar.adapter = listAdapter
    // Each pick overwrites the shared value, so only the last one reaches Confirm.
    listAdapter.setOnCalendarOrderListener {
      selectTimeRef.element = it
    }
  }
}
