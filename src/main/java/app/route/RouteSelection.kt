package app.route

import java.util.Optional

/**
 * The places a route is made of: its start and its destination, each absent until chosen.
 */
class RouteSelection(@JvmField val start: Optional<*>, @JvmField val destination: Optional<*>) {
    /** A destination needs a start: a selection with only a destination is not valid. */
    fun isValid(): Boolean = start.isPresent || !destination.isPresent
}
