/*
 * Handles SMS Retriever broadcasts and, when retrieval succeeded, launches the consent intent
 * carried in the broadcast through the supplied activity-result launcher. Malformed broadcasts are
 * logged and dropped, and nothing is returned to the sender.
 */
package app.sms2

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.logging.Logger2

internal open class SmsRetrieverReceiver(val activityResultLauncher: ActivityResultLauncher<Intent>) : BroadcastReceiver() {
    val logger = Logger2.create(this.javaClass)

    public override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored without logging.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            if (extras == null) {
                logger.log("Bundle extras are null")
                return
            }

            if (!extras.containsKey(SmsRetriever.EXTRA_STATUS)) {
                // The available keys are logged to show what the broadcast carried in place of a
                // status.
                val availableKeys = extras.keySet().joinToString()
                logger.log("Has no EXTRA_STATUS in extras. Available keys: $availableKeys")
                return
            }

            val status = extras[SmsRetriever.EXTRA_STATUS] as Status
            // Any status code other than SUCCESS ends handling without a log entry.
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                // A null consent intent skips the launch. If no activity can handle the intent,
                // the exception is logged and swallowed, so onReceive still returns normally.
                consentIntent?.let {
                    try {
                        activityResultLauncher.launch(it)
                    } catch (e: ActivityNotFoundException) {
                        logger.log("Impossible to start activity for sms content request")
                    }

                }
            }
        }
    }
}
