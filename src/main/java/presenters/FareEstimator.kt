// Written from its callers (SwitchedCallback kind 19): estimates the fare from a picked point.
package presenters

import app.messages.GeoPoint

/** Estimates the fare for a ride from point, with current the value the estimate reads. */
fun interface FareEstimator {
    fun estimate(point: GeoPoint?, current: Any?): Sh.g_2
}
