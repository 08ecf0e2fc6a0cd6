/*
 * The dialog is dismissed first, then both location permissions are requested for the fragment.
 */
package com.calviria.xxcx.module.home

import android.Manifest
import android.app.Dialog
import android.view.View
import com.ahzy.permission.PermissionHelper
import com.calviria.xxcx.module.weather.city.CityActivity

/**
 * The positioning dialog's confirm button closes the dialog, asks for location and, once it is granted,
 * opens the region picker.
 */
class PositioningConfirmClickListener(private val fragment: HomeFragment, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        dialog?.dismiss()
        // The empty third argument means a denial does nothing more; only when granted is the
        // region picker opened with the fragment's context.
        PermissionHelper.request(
            fragment,
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            {},
            { CityActivity.start(fragment.requireContext()) })
    }
}
