package util

import androidx.datastore.core.InitializerApi
import reporting.ErrorType

/** Small helpers the background work shares: error reports and data store migrations. */
object Utilities {
    /**
     * Sends an error report to reporter. flags bit 4 means no extra values were given: an empty
     * map goes instead.
     */
    @JvmStatic
    fun reportError(
        reporter: (ErrorType, Throwable?, Map<String, Any?>) -> Unit,
        type: ErrorType,
        error: Throwable?,
        extra: Map<String, Any?>?,
        flags: Int
    ) {
        val values = if (flags and 4 != 0 || extra == null) emptyMap() else extra
        reporter(type, error, values)
    }

    /** Runs each migration (a transform of the stored value) in turn over the store's data. */
    @JvmStatic
    suspend fun applyMigrations(migrations: List<*>, api: InitializerApi<Any?>) {
        for (migration in migrations) {
            @Suppress("UNCHECKED_CAST")
            val transform = migration as suspend (Any?) -> Any?
            api.updateData { data -> transform(data) }
        }
    }
}
