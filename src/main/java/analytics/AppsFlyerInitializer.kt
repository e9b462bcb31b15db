/*
 * Starts AppsFlyer when tracking is turned on and the key resource is non-empty. It logs a
 * first-launch event only while the stored flag says true, and a session event on every such
 * start. The first-launch state lives as a string flag in the preferences file named after the
 * package; an older boolean flag is migrated into it.
 */
package analytics


import avas.ride.taxi.maldives.passenger.R
import android.app.Application
import android.content.Context
import app.phone2.AnalyticsTracker
import app.util4.StringUtils
import com.appsflyer.AppsFlyerLib
import tracking.TrackingListener

class AppsFlyerInitializer(applicationContext: Context): TrackingListener {

    private val context: Context = applicationContext
    override fun onTrackingChanged(enabled: Boolean) {
        if (!enabled) return
        val key = context.getString(R.string.analytics_key_appsflyer)
        // The cast needs the context to be an Application, and it runs before the key check, so a
        // non-Application context fails even when the key is empty.
        val app = context as Application
        if (StringUtils.isEmpty(key)) {
            return
        }
        AnalyticsTracker.appsFlyerEnabled = true
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init(key, null, context)
        appsFlyer.start(app)
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        // A missing value defaults to "true", so a fresh install counts as a first launch.
        var isFirstLaunch = "true" == preferences.getString("appsflyer_first_launch_tag", "true")
        if (isFirstLaunch) {
            // The older boolean flag may already record that the first launch happened
            isFirstLaunch = preferences.getBoolean("appsflyer_first_launch_storage_tag", true)
            if (!isFirstLaunch) {
                // The old flag already says false, so its key is dropped and the string flag is
                // written, which skips this check next time.
                preferences.edit().remove("appsflyer_first_launch_storage_tag").putString("appsflyer_first_launch_tag", "false").apply()
            }
        }
        if (isFirstLaunch) {
            appsFlyer.logEvent(context, "First launch", null)
            preferences.edit().putString("appsflyer_first_launch_tag", "false").apply()
        }
        appsFlyer.logEvent(context, "Launch session started", null)
    }
}
