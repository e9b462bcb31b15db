package screens

import app.waypoints.SaveActions
import app.widget.ClickableView
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity

/**
 * Builds the edit-waypoints screen's views, chosen by index: 0 the first address field (the
 * pickup), 1 the second (the stop edited), 2 the "select on map" button with the hints list.
 */
class EditWaypointsViewFactory(
    private val activity: CustomerEditWaypointsActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> ClickableView(activity, R.id.edit_waypoints_first_address)
        1 -> ClickableView(activity, R.id.edit_waypoints_second_address)
        else -> SaveActions(activity, R.id.select_address_select_on_map, R.id.edit_waypoints_hints_list,
            R.layout.list_item_status_history, R.drawable.list_item_selected)
    }
}
