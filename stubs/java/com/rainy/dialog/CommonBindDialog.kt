// Stands in for the rainy dialog library (com.rainy.dialog): a data-binding DialogFragment, a dialog made by a provider,
// and the functions that make them.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * A dialog showing [layoutId], inflated through data binding; [bindAction] gets the binding and the dialog.
 * Back cancels it while isCancelable (DialogFragment's); a touch outside too, if [dismissOnTouchOutside].
 */
open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    var layoutId = 0
    var dimAmount = 0.5f
    var dismissOnTouchOutside = true
    var bindAction: ((B, Dialog?) -> Unit)? = null
    private var gravity = Gravity.CENTER
    private var widthRatio = 0f
    private var heightRatio = 0f

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /** The width as a share of the screen's; 0 (the default) fits the content. */
    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    /** The height as a share of the screen's; 0 (the default) fits the content. */
    fun setHeightRatio(ratio: Float) {
        heightRatio = ratio
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        bindAction?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCancelable && dismissOnTouchOutside)
        val width = if (widthRatio > 0) (resources.displayMetrics.widthPixels * widthRatio).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        val height = if (heightRatio > 0) (resources.displayMetrics.heightPixels * heightRatio).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            setDimAmount(dimAmount)
            setLayout(width, height)
        }
    }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)
}

object DialogExt {
    fun <B : ViewDataBinding> commonDialog(init: (CommonBindDialog<B>) -> Unit) = CommonBindDialog<B>().also(init)

    fun <B : ViewDataBinding> bottomDialog(init: (CommonBottomDialog<B>) -> Unit) = CommonBottomDialog<B>().also(init)
}

object DialogFactory {
    fun create(provide: () -> Dialog) = ProvidedDialog().also { it.provide = provide }
}

/** A DialogFragment showing the dialog that [provide] makes. */
class ProvidedDialog : DialogFragment() {
    var provide: (() -> Dialog)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?) = provide?.invoke() ?: super.onCreateDialog(savedInstanceState)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)
}
