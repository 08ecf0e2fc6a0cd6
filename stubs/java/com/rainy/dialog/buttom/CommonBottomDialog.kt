// Stands in for the rainy dialog library's bottom sheet (com.rainy.dialog.buttom.CommonBottomDialog).
package com.rainy.dialog.buttom

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** A CommonBindDialog at the bottom of the screen. */
open class CommonBottomDialog<B : ViewDataBinding> : CommonBindDialog<B>() {
    init {
        setGravity(Gravity.BOTTOM)
    }
}
