package com.calviria.xxcx.module.home

import android.app.Dialog
import android.view.View
import com.calviria.xxcx.module.weather.city.CityActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.SweetDialog

/**
 * target and listener are cast by mode; passing the wrong types throws ClassCastException.
 */
class DialogButtonClickListener(
    private val target: Any?,
    private val listener: View.OnCreateContextMenuListener?,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // mode 0: positioning dialog button, opens the city list
            0->{
                val f=target as CommonBindDialog<*>
                val d=listener as Dialog?
                CityActivity.start(f.requireContext())
                d?.cancel()
            }
            // otherwise: a SweetDialog button
            else -> {
                val d=target as SweetDialog.SweetDialogWrapper
                val f=listener as SweetDialog
                // With autoDismiss, the dialog closes before clickAction runs.
                if (d.autoDismiss){
                    f.dialog?.dismiss()
                }
                d.clickAction?.invoke()
            }
        }
    }

}
