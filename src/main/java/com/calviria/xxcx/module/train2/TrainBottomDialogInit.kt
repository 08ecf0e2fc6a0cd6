/*
 * Sets up the bottom calendar dialog as a cancelable, half-dimmed sheet at full width. Its bind
 * action wires the cancel and confirm buttons and fills the calendar list. Each bind creates one
 * date holder, which the list's order listener writes and the confirm listener reads. A picked
 * date therefore reaches the tabs only when confirm is pressed.
 */
package com.calviria.xxcx.module.train2

import com.calviria.xxcx.R
import com.calviria.xxcx.databinding.DialogCalendarBinding
import com.calviria.xxcx.module.calendar.CalendarListAdapter
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class TrainBottomDialogInit(private val fragment: TrainFragment) :
    Function1<CommonBottomDialog<DialogCalendarBinding>, Unit> {
    override fun invoke(bottomDialog: CommonBottomDialog<DialogCalendarBinding>) {
        bottomDialog
            .apply {
                layoutId = R.layout.dialog_calendar
                isCancelable = true
                dismissOnTouchOutside = true
                dimAmount = 0.5f
                setWidthRatio(1f)
                bindAction = { binding, dialog ->
                    val selectTime = Ref.ObjectRef<String>().apply {
                        element = ""
                    }
                    binding.tvCancel.setOnClickListener {
                        // Cancel closes the dialog without reading the holder or changing any tab.
                        dialog?.dismiss()
                    }
                    binding.tvConfirm.setOnClickListener(
                        DateConfirmClickListener(
                            fragment,
                            selectTime,
                            dialog
                        )
                    )
                    val adapter = CalendarListAdapter(
                        requireContext(),
                        15,
                        fragment.viewModel.tabTimes[fragment.binding.tabLayout.selectedTabPosition].time
                    )
                    binding.lvCalendar.adapter = adapter
                    adapter.setOnCalendarOrderListener(CalendarOrderListener(selectTime))
                }
            }
    }

}
