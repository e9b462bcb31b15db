package app.model

/**
 * One stored work-manager preference: a key and its long value (null when unset).
 */
data class PreferenceEntry(
    @JvmField val key: String,
    @JvmField val value: Long?,
)
