/*
 * Handles the calendar dialog's Confirm. It finds the first tab whose time equals the picked time,
 * records and selects that tab, and dismisses the dialog whether or not a tab matched.
 */
package com.calviria.xxcx.module.train

import android.app.Dialog
import android.view.View
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref

internal class SelectTimeClickListener(
    private val `fragment`: TrainFragment,
    private val selectTimeRef: Ref.ObjectRef<String>,
    private val `dialog`: Dialog?
) : View.OnClickListener {
  public override fun onClick(v: View) {
    val selectTime: String = selectTimeRef.element
    // When no tab matches, nothing is selected and selectedIndex keeps its old value.
    for ((index, tabTime) in `fragment`.viewModel.tabTimes.withIndex()) {
      if (tabTime.time == selectTime) {
        // The index is stored before select(), so any listener run by the selection already sees
        // the new value.
        `fragment`.viewModel.selectedIndex = index
        val tab: TabLayout.Tab? = `fragment`.binding.tabLayout.getTabAt(index)
        tab?.select()
        break
      }
    }
    `dialog`?.dismiss()
  }
}
