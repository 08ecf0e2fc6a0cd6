/*
 * Call permission before request; without it the empty list is requested.
 */
package permissions

import androidx.activity.ComponentActivity
import com.ahzy.permission.PermissionHelper

/** Asks Android for [permission]s; the callback is told whether all of them were granted. */
class PermissionRequest(private val activity: ComponentActivity) {
    private var permissions = emptyList<String>()

    fun permission(permissions: List<String>) {
        this.permissions = permissions
    }

    fun request(callback: (Boolean) -> Unit) {
        // PermissionHelper's third argument is the denied path, giving false, and the fourth the
        // granted one, giving true.
        PermissionHelper.request(activity, permissions, { callback(false) }, { callback(true) })
    }
}
