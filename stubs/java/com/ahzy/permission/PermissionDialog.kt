// Stands in for the ahzy permission library's rationale dialog and its result callback (com.ahzy.permission).
package com.ahzy.permission

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.DialogFragment

/** The rationale shown while location is asked for: what the app wants it for. */
class PermissionRationaleProvide(private val activity: Activity) : () -> Dialog {
    override fun invoke(): Dialog = AlertDialog.Builder(activity)
        .setTitle("定位权限说明")
        .setMessage("我们需要获取您的位置，用于显示您当前所在的地区。")
        .create()
}

/** The rationale dialog shown while a permission request is open. */
object PermissionDialogHolder {
    var dialog: DialogFragment? = null
}

/**
 * The answer to a permission request: closes the rationale dialog, then runs [onGranted] on a grant or [onDenied]
 * on a denial, on [activity]'s main thread; [onAnswered] (if any) follows either.
 */
class PermissionResultCallback(
    private val onDenied: () -> Unit,
    private val activity: Activity,
    private val onGranted: () -> Unit,
    private val onAnswered: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = activity.runOnUiThread {
        PermissionDialogHolder.dialog?.dismissAllowingStateLoss()
        PermissionDialogHolder.dialog = null
        if (granted) onGranted() else onDenied()
        onAnswered?.invoke()
    }
}
