/*
 * Writes boolean preferences with apply(), which updates memory at once and saves to disk later.
 * prefs must not be null.
 */
package app.data.dao

import android.content.SharedPreferences

object PrefsWriter {
    @JvmStatic
    fun putBooleanPref(prefs: SharedPreferences?, key: String, value: Boolean) {
        prefs!!.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putBoolean(prefs: SharedPreferences?, key: String, value: Boolean) = putBooleanPref(prefs, key, value)
}
