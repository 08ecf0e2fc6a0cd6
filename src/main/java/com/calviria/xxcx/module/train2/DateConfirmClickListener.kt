/*
 * Confirms a calendar pick. A linear scan finds the first tab whose time equals the held date and
 * selects it in both the view model and the tab layout. The dialog closes whether or not any tab
 * matched; with no match the selection is left as it was.
 */
package com.calviria.xxcx.module.train2

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class DateConfirmClickListener(
    private val fragment: TrainFragment,
    private val selectTime: Ref.ObjectRef<String>,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val date = selectTime.element
        for (index in fragment.viewModel.tabTimes.indices) {
            if (fragment.viewModel.tabTimes[index].time == date) {
                fragment.viewModel.selectedTabIndex = index
                fragment.binding.tabLayout.getTabAt(index)?.select()
                break
            }
        }
        dialog?.dismiss()
    }
}
