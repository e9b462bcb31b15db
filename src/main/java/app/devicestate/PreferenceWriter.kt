package app.devicestate

import android.content.SharedPreferences

/** Writes device-state flags into preferences: an enum value is kept under its name. */
object PreferenceWriter {
    /** Stores the value's name under the key (removes the key for null); no preferences, no write. */
    @JvmStatic
    fun write(preferences: SharedPreferences?, key: String, value: Enum<*>?) {
        if (preferences == null) {
            return
        }
        val editor = preferences.edit()
        if (value == null) {
            editor.remove(key)
        } else {
            editor.putString(key, value.name)
        }
        editor.apply()
    }
}
