/*
 * Writes error-level Logcat messages, all under the one tag LogUtil.
 */
package log

import android.util.Log

object LogUtil {
    fun e(msg: String) {
        Log.e("LogUtil", msg)
    }
}
