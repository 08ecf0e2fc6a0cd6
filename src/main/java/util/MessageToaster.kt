/*
 * Shows msg as a short Toast in the given context.
 */
package util

import android.content.Context
import android.widget.Toast

object MessageToaster {
    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
