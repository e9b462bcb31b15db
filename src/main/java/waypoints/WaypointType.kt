package waypoints

import android.content.Context
import avas.ride.taxi.maldives.passenger.R

/**
 * The kind of a route waypoint drawn on the map, with the colours its pin and label use.
 */
enum class WaypointType(private val primaryRes: Int, private val secondaryRes: Int) {
    PICKUP(R.color.accent_positive, R.color.accent_positive_text),
    DROPOFF(R.color.accent_negative, R.color.accent_negative_text);

    /** Fill colour of the waypoint's pin. */
    fun primaryColor(context: Context): Int = context.getColor(primaryRes)

    /** Outline and label text colour of the waypoint. */
    fun secondaryColor(context: Context): Int = context.getColor(secondaryRes)
}
