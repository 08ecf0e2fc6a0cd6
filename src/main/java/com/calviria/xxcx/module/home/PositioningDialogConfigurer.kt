/*
 * Sets up the positioning dialog with its layout, bottom gravity, half dimming and height ratio,
 * then hands binding to PositioningDialogInitializer, which attaches the cancel and confirm
 * listeners.
 */
package com.calviria.xxcx.module.home

import android.view.Gravity
import com.calviria.xxcx.R
import com.calviria.xxcx.databinding.DialogPositioningBinding
import com.rainy.dialog.CommonBindDialog

class PositioningDialogConfigurer(private val fragment: HomeFragment) :
    Function1<CommonBindDialog<DialogPositioningBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogPositioningBinding>) {
        dialog.layoutId = R.layout.dialog_positioning
        dialog.setGravity(Gravity.BOTTOM)
        dialog.dimAmount = 0.5f
        dialog.setHeightRatio(1f)
        dialog.bindAction = PositioningDialogInitializer(dialog, fragment)
    }

}
