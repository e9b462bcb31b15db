package config

import appcontext.ContextHolder
import avas.ride.taxi.maldives.passenger.R

/**
 * The app's build-time settings; current is the configuration of this build.
 */
class AppConfig(
    @JvmField val loggingEnabled: Boolean
) {
    /** The app's name as the launcher shows it; read once the application context is set. */
    val appName: CharSequence
        get() = ContextHolder.appContext.getText(R.string.app_name)

    companion object {
        @JvmField
        val current = AppConfig(loggingEnabled = true)
    }
}
