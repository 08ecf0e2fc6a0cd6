/*
 * show accepts a placement id and a container, but it reads and changes neither.
 */
package ad

import android.app.Activity
import android.view.ViewGroup

/** Native ads in a page. Ads are off, so nothing is loaded and the container stays empty. */
class NativeAdHelper(private val activity: Activity) {
    fun show(placementId: String, container: ViewGroup) {
    }
}
