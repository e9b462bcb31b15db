package app.crashreport

import crashlytics.CrashlyticsCore

/** The crash reporter's entry object: keeps the core that stores custom keys and reports. */
class MetricsHolder(@JvmField val core: CrashlyticsCore) {
    companion object {
        private var instance: MetricsHolder? = null

        /** The app's one crash reporter, made with the application context the first time. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: android.content.Context): MetricsHolder {
            val application = context.applicationContext ?: context
            val current = instance
            if (current != null && current.core.controller.context === application) {
                return current
            }
            return MetricsHolder(CrashlyticsCore(application)).also { instance = it }
        }
    }
}
