package lazyinit

import app.sdk.SdkContext
import perf.PerformanceController
import android.content.Context

/**
 * The initializer a lazy value runs on first use; the kind picks what it builds. Kind 23 builds
 * the performance controller, keeping its settings in the app's perf preferences when the SDK
 * context is set (in memory otherwise).
 */
class LazyInitializer(@JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        23 -> {
            val preferences = try {
                SdkContext.getApplicationContext().getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
            } catch (e: IllegalStateException) {
                null
            }
            PerformanceController(
                PerformanceController.ConfigResolver(false, PerformanceController.DeviceCache(preferences)),
            )
        }
        else -> throw IllegalArgumentException("No lazy value of kind $kind")
    }
}
