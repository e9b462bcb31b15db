package O6

import app.document.Preferences

/** The counters the store-review prompt reads (orders made, ratings given), kept in the app's preferences. */
class StoreReviewCounters(@JvmField val preferences: Preferences) {

    /** The int stored under key; defaultValue when there is none. */
    fun a(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)
}
