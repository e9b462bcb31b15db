/*
 * Holds the preferences key under which the session id string is stored.
 */
package app.session2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object SessionIdKeys {
    val SESSION_ID_KEY: Preferences.Key<String> = stringPreferencesKey("session_id")
}
