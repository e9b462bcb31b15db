package app.crashreport

import crashlytics.CrashlyticsCore

/** The crash reporter's entry object: keeps the core that stores custom keys and reports. */
class MetricsHolder(@JvmField val core: CrashlyticsCore)
