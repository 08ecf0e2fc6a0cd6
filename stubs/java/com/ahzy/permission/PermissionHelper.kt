// Stands in for the ahzy permission helper (com.ahzy.permission): asks Android, then runs the granted or denied action.
package com.ahzy.permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionHelper {
    private var seq = 0

    /** Asks for the [permissions] not yet granted; then runs [onGranted] if all are granted, else [onDenied]. */
    fun request(activity: ComponentActivity, permissions: List<String>, onDenied: () -> Unit, onGranted: () -> Unit) {
        fun granted() = permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        if (granted()) return onGranted()
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register("PermissionHelper#${seq++}", ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            if (granted()) onGranted() else onDenied()
        }
        launcher.launch(permissions.toTypedArray())
    }

    /** The same, asked from [fragment]'s activity. */
    fun request(fragment: Fragment, permissions: List<String>, onDenied: () -> Unit, onGranted: () -> Unit) =
        request(fragment.requireActivity(), permissions, onDenied, onGranted)
}
