package screens

import app.waypoints.SaveActions
import app.widget.ClickableView
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity

/**
 * Builds the edit-waypoints screen's views, chosen by index: 0 the waypoint list, 1 the add-stop
 * button, 2 the save and cancel buttons.
 */
class EditWaypointsViewFactory(
    private val activity: CustomerEditWaypointsActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> ClickableView(activity, R.id.edit_waypoints_list)
        1 -> ClickableView(activity, R.id.edit_waypoints_add)
        else -> SaveActions(activity, R.id.edit_waypoints_save, R.id.edit_waypoints_cancel)
    }
}
