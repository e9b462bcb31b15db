package app.waypoints

import android.app.Activity
import app.widget.ButtonHolder

/**
 * The two buttons that end editing the waypoints: primary saves the route, secondary leaves it
 * as it was.
 */
class SaveActions(activity: Activity, primaryId: Int, secondaryId: Int) {
    @JvmField
    val primary = ButtonHolder(activity, primaryId)

    @JvmField
    val secondary = ButtonHolder(activity, secondaryId)
}
