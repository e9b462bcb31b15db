package app.analyticsevents

import android.os.Bundle

/** Hears each analytics event that is logged: its name and parameters. */
interface AnalyticsEventListener {
    fun logAnalyticsEvent(bundle: Bundle, name: String)
}
