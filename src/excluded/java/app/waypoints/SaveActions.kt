package app.waypoints

import android.app.Activity
import app.widget.ButtonHolder

/**
 * The two buttons that end editing the waypoints: primary saves the route, secondary leaves it
 * as it was.
 */
class SaveActions(activity: Activity, primaryId: Int, secondaryId: Int) {
    // Plain properties: the stop field selector reads them through getPrimary and getSecondary.
    val primary = ButtonHolder(activity, primaryId)

    val secondary = ButtonHolder(activity, secondaryId)
}
