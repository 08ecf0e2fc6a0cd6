package com.calviria.xxcx.module.home

import android.app.Dialog
import com.calviria.xxcx.databinding.DialogPositioningBinding
import com.rainy.dialog.CommonBindDialog

class PositioningDialogInitializer(
    private val bindDialog: CommonBindDialog<DialogPositioningBinding>,
    private val fragment: HomeFragment
) : Function2<DialogPositioningBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogPositioningBinding, dialog: Dialog?) {
        // Cancel uses mode 0, which opens the city list and cancels the dialog. Confirm goes to
        // PositioningConfirmClickListener.
        binding.cancel.setOnClickListener(DialogButtonClickListener(bindDialog, dialog, 0))
        binding.confirm.setOnClickListener(PositioningConfirmClickListener(fragment, dialog))
    }

}
