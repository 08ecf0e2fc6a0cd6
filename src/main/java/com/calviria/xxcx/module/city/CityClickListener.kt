/*
 * Returns a tapped city to the calling activity: the city's name and the view model's selectFlag
 * go into a Bundle, which becomes the result extras with RESULT_OK before the host activity
 * finishes.
 */
package com.calviria.xxcx.module.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calviria.xxcx.data.bean.City
import listener.OnItemChildClickListener

class CityClickListener(val fragment: SelectCityFragment) : OnItemChildClickListener<City> {

    override fun onItemChildClick(view: View, childView: View, item: City, position: Int) {
        val city = item
        val mBundle = Bundle().apply {
            putInt("INTENT_SELECT_FLAG", fragment.viewModel.selectFlag)
            putString("INTENT_SELECT_CITY", city.name)
        }
        val activity = fragment.activity
        // When the fragment has no activity, or the activity is already finishing, nothing is
        // returned and only an error is logged.
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_OK, Intent().apply { putExtras(mBundle) })
            activity.finish()
        } else {
            log.LogUtil.e("IntentUtils activity is null or is finishing")
        }
    }
}
