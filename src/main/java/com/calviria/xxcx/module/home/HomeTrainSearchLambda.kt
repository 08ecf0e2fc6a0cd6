/*
 * Runs the home search once the boolean argument is known. When it is false, it only shows a
 * city-not-open toast, and only if the fragment still has an activity. Otherwise it saves the
 * route and opens TrainFragment when isCarData is true, or the train2 TrainFragment with
 * INTENT_IS_HIGH set to 1. Both branches read the cities from the two labels and swap them when
 * the departure label is shifted right.
 */
package com.calviria.xxcx.module.home

import com.ahzy.base.util.IntentBuilder
import com.calviria.xxcx.R
import com.calviria.xxcx.module.train.TrainFragment
import com.calviria.xxcx.module.train2.TrainFragment as TrainFragment2
import util.MessageToaster

class HomeTrainSearchLambda(private val fragment: HomeFragment) : Function1<Boolean, Unit> {
    override fun invoke(isAvailable: Boolean) {
        if (isAvailable) {
            // Only an exact true picks this branch; false or null falls to the else.
            if (fragment.viewModel.isCarData.value == true) {
                val selectTime: String
                val departureCity: String
                val arrivalCity: String
                // a shifted departure label means the two cities are shown swapped
                if (fragment.binding.tvDepartureCity.translationX > 0) {
                    // Saves the arrival label as the departure, matching the swapped order sent in
                    // the intent below.
                    fragment.viewModel.saveRoute(
                        fragment.binding.tvArrivalCity.text.toString(),
                        fragment.binding.tvDepartureCity.text.toString()
                    )
                    selectTime = fragment.viewModel.selectTime
                    departureCity = fragment.binding.tvArrivalCity.text.toString()
                    arrivalCity = fragment.binding.tvDepartureCity.text.toString()

                } else {
                    // Unshifted labels are already in order, so they are saved as shown.
                    fragment.viewModel.saveRoute(
                        fragment.binding.tvDepartureCity.text.toString(),
                        fragment.binding.tvArrivalCity.text.toString()
                    )
                    selectTime = fragment.viewModel.selectTime
                    departureCity = fragment.binding.tvDepartureCity.text.toString()
                    arrivalCity = fragment.binding.tvArrivalCity.text.toString()
                }
                // Puts the date and the ordered cities under these keys, then starts TrainFragment
                // with them.
                IntentBuilder(fragment).apply {
                    put("INTENT_SELECT_TIME", selectTime)
                    put("INTENT_D_CITY", departureCity)
                    put("INTENT_A_CITY", arrivalCity)
                    startFragment(TrainFragment::class.java)
                }
            } else {
                // These are the same steps as the branch above, differing only in the destination
                // and the extra flag.
                val selectTime: String
                val departureCity: String
                val arrivalCity: String
                // a shifted departure label means the two cities are shown swapped
                if (fragment.binding.tvDepartureCity.translationX > 0) {
                    fragment.viewModel.saveRoute(
                        fragment.binding.tvArrivalCity.text.toString(),
                        fragment.binding.tvDepartureCity.text.toString()
                    )
                    selectTime = fragment.viewModel.selectTime
                    departureCity = fragment.binding.tvArrivalCity.text.toString()
                    arrivalCity = fragment.binding.tvDepartureCity.text.toString()

                } else {
                    fragment.viewModel.saveRoute(
                        fragment.binding.tvDepartureCity.text.toString(),
                        fragment.binding.tvArrivalCity.text.toString()
                    )
                    selectTime = fragment.viewModel.selectTime
                    departureCity = fragment.binding.tvDepartureCity.text.toString()
                    arrivalCity = fragment.binding.tvArrivalCity.text.toString()
                }
                IntentBuilder(fragment).apply {
                    put("INTENT_SELECT_TIME", selectTime)
                    put("INTENT_D_CITY", departureCity)
                    put("INTENT_A_CITY", arrivalCity)
                    // This is the only extra this branch adds over the TrainFragment branch.
                    put("INTENT_IS_HIGH", 1)
                    startFragment(TrainFragment2::class.java)
                }
            }
        } else {
            // activity is null when the fragment is not attached, and then nothing is shown.
            val activity = fragment.activity
            if (activity != null) {
                MessageToaster.show(activity, activity.getString(R.string.city_not_open))
            }
        }
    }

}
