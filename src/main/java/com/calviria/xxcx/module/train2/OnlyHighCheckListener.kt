package com.calviria.xxcx.module.train2

import android.widget.CompoundButton
import prefs.PreferenceHelper

class OnlyHighCheckListener(private val fragment: TrainFragment) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Stores the choice under ONLY_HIGH and then reloads the currently selected tab's date (the
     * search reads the choice). This throws if tabTimes is empty.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.context?.let {
            PreferenceHelper.putBoolean(it, "ONLY_HIGH", isChecked).commit()
        }
        fragment.viewModel.searchTrains(fragment.viewModel.tabTimes[fragment.viewModel.selectedTabIndex].apiDate)
    }
}
