package app.waypoints

import android.app.Activity
import app.widget.ButtonHolder

/**
 * The two buttons that end editing the waypoints: primary saves the route, secondary leaves it
 * as it was.
 */
class SaveActions(activity: Activity, primaryId: Int, secondaryId: Int) {
    @JvmField
    val primary = app.widget.ClickableView(activity, primaryId)

    @JvmField
    val secondary = app.widget.ClickableView(activity, secondaryId)

    /** primary, as the waypoint screen's field selector reads it. */
    fun getPrimary(): app.widget.ClickableView = primary

    /** secondary, as the waypoint screen's field selector reads it. */
    fun getSecondary(): app.widget.ClickableView = secondary
}
