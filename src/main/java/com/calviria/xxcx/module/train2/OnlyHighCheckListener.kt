package com.calviria.xxcx.module.train2

import android.widget.CompoundButton
import prefs.PreferenceHelper

class OnlyHighCheckListener(private val fragment: TrainFragment) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Reloads the currently selected tab's date and then stores the choice under ONLY_HIGH. This
     * throws if tabTimes is empty.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.searchTrains(fragment.viewModel.tabTimes[fragment.viewModel.selectedTabIndex].apiDate)
        fragment.context?.let {
            PreferenceHelper.putBoolean(it, "ONLY_HIGH", isChecked).commit()
        }
    }
}
