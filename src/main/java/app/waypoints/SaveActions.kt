package app.waypoints

import android.app.Activity
import app.customer.list.TripInfoViewHolder
import app.swipe.DialogView
import viewholder.ListHolderInitializer

/**
 * The lower part of the waypoints screen: primary the "select on map" button, secondary the list
 * of address suggestions (rows list_item_route_hint, bound as TripInfoViewHolder).
 */
class SaveActions(activity: Activity, primaryId: Int, secondaryId: Int, rowLayoutId: Int, rowBackgroundId: Int) {
    @JvmField
    val primary = app.widget.ClickableView(activity, primaryId)

    @JvmField
    val secondary = DialogView(activity, secondaryId, ListHolderInitializer(rowLayoutId, rowBackgroundId, ::TripInfoViewHolder), null, false, null)

    /** primary, as the waypoint screen's field selector reads it. */
    fun getPrimary(): app.widget.ClickableView = primary

    /** secondary, as the waypoint screen's field selector reads it. */
    fun getSecondary(): DialogView = secondary
}
