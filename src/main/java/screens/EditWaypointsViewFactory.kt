package screens

import app.payment.threeds2.TextChangeBinding
import app.waypoints.SaveActions
import app.widget.AmountTextWatcher
import app.widget.TextFieldBinding
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import com.lanviren.taxi.design.customviews.textfield.ContextTextField

/**
 * Builds the edit-waypoints screen's views, chosen by index: 0 the first address field (the
 * pickup), 1 the second (the stop edited), 2 the "select on map" button with the hints list. The
 * address fields are text fields: what is typed in one reaches its listener (the route form's query).
 */
class EditWaypointsViewFactory(
    private val activity: CustomerEditWaypointsActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> addressField(R.id.edit_waypoints_first_address)
        1 -> addressField(R.id.edit_waypoints_second_address)
        else -> SaveActions(activity, R.id.select_address_select_on_map, R.id.edit_waypoints_hints_list,
            R.layout.list_item_route_hint, R.drawable.list_item_selected)
    }

    /** As the coupon field is wired (CustomerTopUpByCouponActivity): the typed text reaches the field's listener through its text watcher. */
    private fun addressField(viewId: Int) = TextFieldBinding(activity, viewId).apply {
        customFormatting = true
        val field = view as ContextTextField
        field.input.attach(TextChangeBinding(5, AmountTextWatcher(this, 0), field))
    }
}
