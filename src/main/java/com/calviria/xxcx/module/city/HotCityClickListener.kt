/*
 * Handles a tap on a hot-city name the same way as a city row: the plain string and the view
 * model's selectFlag are packed into a Bundle, set as RESULT_OK extras on the host activity, and
 * the activity is finished.
 */
package com.calviria.xxcx.module.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import listener.OnItemChildClickListener

class HotCityClickListener(val fragment: SelectCityFragment) : OnItemChildClickListener<String> {

    override fun onItemChildClick(view: View, childView: View, item: String, position: Int) {
        val city = item
        var activity: Activity? = fragment.requireActivity()
        val mBundle = Bundle().apply {
            putInt("INTENT_SELECT_FLAG", fragment.viewModel.selectFlag)
            putString("INTENT_SELECT_CITY", city)
        }
        activity?.let { act ->
            if ((act as Any) is Fragment) {
                activity = (act as Any as Fragment).activity
            }
            val target = activity
            // A finishing activity gets no result and the tap is only logged.
            if (target != null && !target.isFinishing) {
                target.setResult(Activity.RESULT_OK, Intent().apply { putExtras(mBundle) })
                target.finish()
            } else {
                log.LogUtil.e("IntentUtils activity is null or is finishing")
            }
        }
    }
}
