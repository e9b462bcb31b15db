/*
 * Builds one control of the trip info screen for the view type given at construction, making a new
 * object on each call. Types 0 to 21 map to fixed views: buttons and tabs found by id, holders
 * that toggle a paired view, a grid list of pair rows, a status history list, and the map. Any
 * other type gives a click binding.
 */
package app.customer.list

import viewholder.ListItemConfig
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import app.swipe.DialogView
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import widget.ClickBinding
import app.widget.ImageIndicatorBinding
import app.widget.MapHolder as MapViewHolder

internal class TripInfoViewFactory(
    private val activity: CustomerTripInfoActivity,
    private val viewType: Int
) : (() -> Any) {

    override operator fun invoke(): Any = when (viewType) {
        0 -> AuthButton(activity, viewId = R.id.rs_status)

        // Type 1 and the default case both bind R.id.store_btn, through different wrappers.
        1 -> ImageIndicatorBinding(activity, R.id.store_btn)

        2 -> AuthButton(activity, viewId = R.id.status_btn)

        3 -> AuthButton(activity, viewId = R.id.call_driver_btn)

        4 -> ButtonHolder(activity, viewId = R.id.btn_call)

        5 -> ButtonHolder(activity, viewId = R.id.btn_chat)

        6 -> AuthButton(activity, viewId = R.id.status_expand_btn)

        7 -> ExtraContainerHolder(activity)

        8 -> CostExpandableViewHolder(activity)

        9 -> AuthButton(activity, viewId = R.id.btn_edit_trip)

        // Dispatch rows become DualLazyHolders through PairHolderFactory's shared instance. The
        // list is not marked fixed-size.
        10 -> DialogView(
            activity = activity,
            viewId = R.id.dispatch_dialog,
            itemConfig = ListItemConfig(
                layoutId = R.layout.list_item_trip_pair,
                backgroundId = 0,
                factory = PairHolderFactory.instance
            ),
            layoutManager = GridLayoutManager(),
            hasFixedSize = false
        )

        11 -> TripHeaderHolder(activity)

        12 -> SecondaryTitledViewHolder(activity)

        13 -> TitledViewHolder(activity)

        // Status history rows get their holders from QuestionViewHolderFactory.factory. No layout
        // manager or spacing is passed here.
        14 -> DialogView(
            activity = activity,
            viewId = R.id.status_history_list,
            itemConfig = ListItemConfig(
                layoutId = R.layout.list_item_status_history,
                backgroundId = 0,
                factory = QuestionViewHolderFactory.factory
            )
        )

        15 -> TripTitleHolder(activity)

        // Wraps the MapView found by id in the activity.
        16 -> MapViewHolder(
            activity.findViewById<MapView>(R.id.mapView)
        )

        17 -> BaseHolder(activity, viewId = R.id.staff_info_tab)

        18 -> AuthButton(activity, viewId = R.id.route_tab)

        19 -> AuthButton(activity, viewId = R.id.extra_tab)

        20 -> AuthButton(activity, viewId = R.id.btn_ok_simple)

        21 -> AuthButton(activity, viewId = R.id.extra_list)

        else -> ClickBinding(activity, viewId = R.id.store_btn)
    }
}
