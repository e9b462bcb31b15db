package trips

import app.messages.Address

/**
 * A screen that shows trips; one showing a single trip gives its pickup and dropoff so the map can
 * frame them, a list screen gives neither.
 */
interface TripsScreen {
    val pickup: Address? get() = null
    val dropoff: Address? get() = null
}
