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
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SessionStore(
    val context: Context,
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
         * The delegate of the session data store, shared with the code that edits the store
         * directly; a corrupt file is replaced with empty preferences.
         */
        @JvmField
        val dataStoreDelegate: DataStoreDelegate = DataStoreDelegate(
            preferencesDataStore(
                name = SessionStoreConfig.NAME,
                corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
            )
        )

        /**
         * Declared in the companion so every instance shares one DataStore for this file name.
         */
        private val Context.dataStore: DataStore<Preferences> by dataStoreDelegate
    }

    /** Gives the one session data store of a context, also by an explicit property. */
    class DataStoreDelegate(
        private val delegate: ReadOnlyProperty<Context, DataStore<Preferences>>
    ) : ReadOnlyProperty<Context, DataStore<Preferences>> by delegate {
        /** The store of [context]; [property] is the property it is kept under. */
        fun resolve(property: KProperty<*>, context: Context): DataStore<Preferences> =
            delegate.getValue(context, property)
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
