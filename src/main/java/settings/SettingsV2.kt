package settings

/**
 * An app's crash reporting settings as the settings service sent them: when they expire (ms),
 * their version and cache duration (s), the session limits and the features switched on.
 */
data class SettingsV2(
    @JvmField val expiresAtMillis: Long,
    @JvmField val settingsVersion: Int,
    @JvmField val cacheDurationSeconds: Int,
    @JvmField val maxCustomExceptionEvents: Int,
    @JvmField val maxCompleteSessionsCount: Int,
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
    @JvmField val collectBuildIds: Boolean
) {
    fun isExpired(nowMillis: Long): Boolean = expiresAtMillis < nowMillis
}
