package hooks

import app.analytics.Analytics
import app.device.detection.BootTimePreferences
import app.functional.ValueConsumer
import rootstatus.RootLogging

/**
 * Runs when the root check's timeout fallback is subscribed (kind 5): the skip is reported and
 * nothing is stored, so the next start checks again.
 */
class PreferenceConsumer(
    @JvmField val preferences: BootTimePreferences,
    @JvmField val kind: Int,
) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        Analytics.logEvent("DEV_Root_Detection_Timeout_Skipped")
        RootLogging.logger.logMessage("Can't check if device is rooted, took more than 1000 ms to check, skipping...", null)
    }
}
