package preferences

import android.content.SharedPreferences

/** Shared preferences that values are written to by key. */
class EditablePreferences(private val prefs: SharedPreferences) {
    fun put(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun get(key: String): String? = prefs.getString(key, null)
}
