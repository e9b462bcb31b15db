package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the fraud detection ids (guid, muid, sid) under "key_fraud_detection_data" in the
 * "FraudDetectionDataStore" preferences, opened on first use.
 */
class FraudDetectionDataStore(context: Context) {
    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("FraudDetectionDataStore", Context.MODE_PRIVATE)
    }
}
