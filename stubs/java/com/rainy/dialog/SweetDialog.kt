// Stands in for the rainy dialog library's SweetDialog: a CommonBindDialog whose buttons are described by wrappers.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

open class SweetDialog : CommonBindDialog<ViewDataBinding>() {
    /** One button: whether it closes the dialog first, and what it does. */
    class SweetDialogWrapper(val autoDismiss: Boolean, val clickAction: (() -> Unit)?)
}
