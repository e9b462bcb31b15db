/*
 * Stores strings in the app's private SharedPreferences file, named after the package plus
 * _preferences.
 */
package app.phone2

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import app.storage.KeyValueStore

class PreferencesStore(context: Context) : KeyValueStore {

    val preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
    }

    override fun clear() {
        // edit writes through apply by default, so changes show in memory at once and reach disk
        // later.
        preferences.edit {
            clear()
        }
    }

    override fun remove(key: String) {
        this.preferences.edit {
            remove(key)
        }
    }

    override fun getString(key: String): String? {
        return preferences.getString(key, null)
    }

    override fun putString(key: String, value: String?) {
        // A null value removes the key, as SharedPreferences defines.
        this.preferences.edit {
            putString(key, value)
        }
    }
}
