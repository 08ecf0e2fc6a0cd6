/*
 * Two thin calls into QMUIStatusBarHelper; a page needs both for the transparent bar with dark
 * icons.
 */
package util

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Draws the page under a transparent status bar with dark icons. */
object StatusBarUtil {
    fun translucent(activity: Activity) {
        QMUIStatusBarHelper.translucent(activity)
    }

    fun setLightMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
