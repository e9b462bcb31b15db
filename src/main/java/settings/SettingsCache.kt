package settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The sessions settings the server sent, kept in dataStore: whether sessions are on, their
 * sampling rate, the restart timeout and how long the settings stay fresh. applyPreferences
 * loads them from the stored preferences.
 */
class SettingsCache(@JvmField val dataStore: DataStore<Preferences>) {
    @Volatile
    var sessionsEnabled: Boolean? = null
        private set

    @Volatile
    var samplingRate: Double? = null
        private set

    @Volatile
    var restartTimeoutSeconds: Int? = null
        private set

    @Volatile
    var cacheDurationSeconds: Int? = null
        private set

    @Volatile
    var updatedAt: Long? = null
        private set

    /** Whether the settings are missing or older than their cache duration. */
    fun isExpired(now: Long = System.currentTimeMillis()): Boolean {
        val updated = updatedAt ?: return true
        val duration = cacheDurationSeconds ?: return true
        return now - updated >= duration * 1000L
    }

    companion object {
        @JvmField val SESSIONS_ENABLED = Preferences.Key<Boolean>("firebase_sessions_enabled")
        @JvmField val SAMPLING_RATE = Preferences.Key<Double>("firebase_sessions_sampling_rate")
        @JvmField val RESTART_TIMEOUT_SECONDS = Preferences.Key<Int>("firebase_sessions_restart_timeout")
        @JvmField val CACHE_DURATION_SECONDS = Preferences.Key<Int>("firebase_sessions_cache_duration")
        @JvmField val UPDATED_AT = Preferences.Key<Long>("firebase_sessions_cache_updated_time")

        /** Takes the cache's values from preferences. */
        @JvmStatic
        fun applyPreferences(cache: SettingsCache, preferences: Preferences) {
            cache.sessionsEnabled = preferences[SESSIONS_ENABLED]
            cache.samplingRate = preferences[SAMPLING_RATE]
            cache.restartTimeoutSeconds = preferences[RESTART_TIMEOUT_SECONDS]
            cache.cacheDurationSeconds = preferences[CACHE_DURATION_SECONDS]
            cache.updatedAt = preferences[UPDATED_AT]
        }
    }
}
