/*
 * Every call opens the package-named preferences file through the context; reads return def when
 * the key is absent.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, in the preferences file named after the package (the one that also holds
 * sp_is_agreement). The put methods return the editor; the caller commits or applies it.
 */
object PreferenceHelper {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * The ?: def only satisfies the platform's nullable return type; the result is never null.
     */
    fun getString(context: Context, key: String, def: String): String = prefs(context).getString(key, def) ?: def

    /**
     * A null value removes the key once the editor is applied.
     */
    fun putString(context: Context, key: String, value: String?): SharedPreferences.Editor =
        prefs(context).edit().putString(key, value)

    fun getBoolean(context: Context, key: String, def: Boolean): Boolean = prefs(context).getBoolean(key, def)

    fun putBoolean(context: Context, key: String, value: Boolean): SharedPreferences.Editor =
        prefs(context).edit().putBoolean(key, value)
}
