package com.calviria.xxcx.module.home

import android.app.Dialog
import android.view.View
import com.calviria.xxcx.module.weather.city.CityActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.SweetDialog

/**
 * target and dialog are cast by mode; passing the wrong types throws ClassCastException.
 */
class DialogButtonClickListener(
    private val target: Any?,
    private val dialog: View.OnCreateContextMenuListener?,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // mode 0: positioning dialog button, opens the city list
            0->{
                val bindDialog=target as CommonBindDialog<*>
                val positioningDialog=dialog as Dialog?
                CityActivity.start(bindDialog.requireContext())
                positioningDialog?.cancel()
            }
            // otherwise: a SweetDialog button
            else -> {
                val button=target as SweetDialog.SweetDialogWrapper
                val sweetDialog=dialog as SweetDialog
                // With autoDismiss, the dialog closes before clickAction runs.
                if (button.autoDismiss){
                    sweetDialog.dialog?.dismiss()
                }
                button.clickAction?.invoke()
            }
        }
    }

}
