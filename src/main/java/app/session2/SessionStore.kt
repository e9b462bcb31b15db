package app.session2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class SessionStore(
    private val context: Context,
    private val backgroundDispatcher: CoroutineContext
) : SessionProvider {
    /**
     * Holds the latest value seen from the store; it stays null until the first emission is
     * collected.
     */
    private val sessionId: AtomicReference<SessionData> = AtomicReference<SessionData>()

    // Session data read from the store; read failures fall back to empty preferences.
    private val sessionDataFlow: Flow<SessionData> = context.dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { preferences -> toSessionData(preferences) }

    companion object {
        /**
         * Declared in the companion so every instance shares one DataStore for this file name; a
         * corrupt file is replaced with empty preferences.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = SessionStoreConfig.NAME,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }

    init {
        // Collects for the store's lifetime on the given dispatcher, so each update replaces the
        // cached value.
        CoroutineScope(backgroundDispatcher).launch {
            sessionDataFlow.collect { sessionId.set(it) }
        }
    }

    /**
     * A missing key yields SessionData with a null id.
     */
    private fun toSessionData(preferences: Preferences): SessionData =
        SessionData(preferences[SessionIdKeys.SESSION_ID_KEY])
}
