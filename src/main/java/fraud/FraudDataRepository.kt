package fraud

import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject
import reporting.ErrorType
import webapi.ApiResponse
import kotlin.coroutines.CoroutineContext

/**
 * Keeps this device's fraud detection data: the copy in memory (cachedData), the one stored in
 * preferences (localStore), and a fresh one fetched from the server when the stored one is older
 * than FraudDetectionData.MAX_AGE. Failed fetches go to errorReporter.
 */
class FraudDataRepository(
    @JvmField val localStore: LocalStore,
    @JvmField val requestExecutor: RequestExecutor,
    @JvmField val requestFactory: RequestFactory,
    @JvmField val errorReporter: (ErrorType, Throwable?, Map<String, Any?>) -> Unit
) {
    @JvmField
    var cachedData: FraudDetectionData? = null

    /** Sends a request to the fraud detection API. */
    fun interface RequestExecutor {
        fun execute(request: Any?): ApiResponse
    }

    /** Makes the request for fresh data; the stored data, if any, goes with it. */
    fun interface RequestFactory {
        fun create(stored: FraudDetectionData?): Any?
    }

    /** The data kept in preferences, one JSON string under KEY, read on workContext. */
    class LocalStore(
        @JvmField val workContext: CoroutineContext,
        @JvmField val preferences: Lazy<SharedPreferences>
    ) {
        /** The stored data, or null when none is stored or it can't be read. */
        fun read(): FraudDetectionData? {
            val text = preferences.value.getString(KEY, null) ?: return null
            return try {
                val json = JSONObject(text)
                FraudDetectionData(
                    json.getLong("timestamp"),
                    json.getString("guid"),
                    json.getString("muid"),
                    json.getString("sid")
                )
            } catch (e: JSONException) {
                null
            }
        }

        companion object {
            const val KEY = "key_fraud_detection_data"
        }
    }
}
