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

    /** The build's number (the package's version code) and version name. */
    class BuildInfo(@JvmField val buildNumber: String, @JvmField val version: String)

    companion object {
        @JvmField
        val current = AppConfig(loggingEnabled = true)

        /** Read from the installed package once the application context is set. */
        @JvmStatic
        val buildInfo: BuildInfo
            get() {
                val context = ContextHolder.appContext
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                @Suppress("DEPRECATION")
                val number = info.versionCode.toString()
                return BuildInfo(number, info.versionName ?: "")
            }
    }
}
