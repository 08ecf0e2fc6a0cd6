/*
 * Static setters, made visible to Java by @JvmStatic, that apply a flag, a listener or a colour
 * string to a view.
 */
package bindingadapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

/** The binding adapters the *BindingImpl classes call. */
object ViewVisibilityAdapter {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setOnClick(view: View, action: (() -> Unit)?) {
        // A null action clears the click listener.
        view.setOnClickListener(action?.let { a -> View.OnClickListener { a() } })
    }

    /** color is "#RRGGBB" or "#AARRGGBB"; null leaves the colour as it is. */
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        if (color != null) view.setTextColor(Color.parseColor(color))
    }
}
