/*
 * Mirrors each tracking change into Firebase Analytics by turning its data collection on or off to
 * match the flag.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import tracking.TrackingListener

class FirebaseConsent(applicationContext: Context): TrackingListener {

    private val context: Context = applicationContext

    override fun onTrackingChanged(enabled: Boolean) {
        FirebaseAnalytics.getInstance(context).apply { setAnalyticsCollectionEnabled(enabled) }
    }
}
