/*
 * Routes the picker's returned city to one of Home's two labels and the matching preference key.
 */
package com.calviria.xxcx.module.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import prefs.PreferenceHelper

/**
 * The city picker's result for Home (flag 1 arrival, 0 departure, as the picker returns it). The chosen city
 * is shown and stored under A_CITY / D_CITY for the next start.
 */
class CityPickResultCallback(private val fragment: HomeFragment, private val flag: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A cancelled pick or missing data leaves the label and stored city unchanged.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val city = data.getStringExtra("INTENT_SELECT_CITY")
        // The constructor's flag is used only when the result carries no flag, so a bare result
        // given to the flag-0 callback updates departure.
        if (data.getIntExtra("INTENT_SELECT_FLAG", flag) == 1) {
            fragment.updateArrivalCity(city)
            PreferenceHelper.putString(fragment.requireContext(), "A_CITY", city).apply()
        } else {
            fragment.updateDepartureCity(city)
            PreferenceHelper.putString(fragment.requireContext(), "D_CITY", city).apply()
        }
    }
}
