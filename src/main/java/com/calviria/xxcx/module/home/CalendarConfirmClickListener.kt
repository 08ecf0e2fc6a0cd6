/*
 * Commits the date chosen in the calendar dialog: it saves the date to the view model, shows the
 * today marker only on a match, captions tvTime as month-day and then dismisses the dialog.
 */
package com.calviria.xxcx.module.home

import android.app.Dialog
import android.view.View

class CalendarConfirmClickListener(
    private val fragment: HomeFragment,
    private val selectTime: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.selectTime = selectTime.element
        fragment.binding.tvToday.visibility =
            if (selectTime.element == fragment.viewModel.today) View.VISIBLE else View.GONE
        fragment.binding.tvTime.text = fragment.viewModel.selectTime.run {
            // Without a hyphen, indexOf gives -1 and the whole string stays.
            val monthDay = substring(indexOf("-") + 1)
            monthDay.replace("-", "月") + "日"
        }
        dialog?.dismiss()
    }
}
