/*
 * Wires the calendar dialog's views once they are bound. A shared mutable reference holds the
 * pending date, starting from the view model's value. The adapter's order listener overwrites it
 * on each pick, and confirm copies it into the view model.
 */
package com.calviria.xxcx.module.home

import android.app.Dialog
import com.calviria.xxcx.databinding.DialogCalendarBinding
import com.calviria.xxcx.module.calendar.CalendarListAdapter
import com.rainy.dialog.buttom.CommonBottomDialog

class CalendarDialogInitializer(
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogCalendarBinding>
) : Function2<DialogCalendarBinding, Dialog?, Unit> {
    override fun invoke(
        binding: DialogCalendarBinding,
        dialog: Dialog?
    ) {
        // It is shared by reference so that picks made later still reach the confirm listener
        // created before them.
        val selectTime = kotlin.jvm.internal.Ref.ObjectRef<String>()
        selectTime.element = fragment.viewModel.selectTime
        binding.tvCancel.setOnClickListener(CalendarCancelClickListener(dialog))
        binding.tvConfirm.setOnClickListener(
            CalendarConfirmClickListener(
                fragment,
                selectTime,
                dialog
            )
        )
        val adapter =
            CalendarListAdapter(
                bottomDialog.requireContext(),
                15,
                fragment.viewModel.selectTime
            )
        binding.lvCalendar.adapter = adapter
        adapter.setOnCalendarOrderListener(CalendarOrderListener(selectTime))
    }

}
