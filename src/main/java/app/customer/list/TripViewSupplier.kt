/*
 * Returns the trip activity's view or holder for the given kind, from button and fare rows to the
 * bottom sheet, the state view model's panels and the map fragment. Kind 8 returns an Int rather
 * than a view, and kind 10 is the view that TripPaddingSupplier registers as a bottom offset. Any
 * kind outside 0 to 17 yields a new SimpleTextHolder.
 */
package app.customer.list




import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.ImageButton
import app.map.overlay.BaseMapFragment
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import app.widget.FareRateRow
import com.lanviren.taxi.customer.view.CustomerTripActivity
import app.lazy.LazyValue

internal class TripViewSupplier(val activity: CustomerTripActivity,
                                val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            0->
                return NoOpVisibilityViewAlt(activity, R.id.map_tap_view)
            1->
                return ButtonHolder(activity, R.id.compact_trip_view)
            2->
                return FareRateRow(activity, R.id.next_button)
            3->
                return BaseHolder(activity, R.id.trip_header_view)
            4->
                return AuthButton(activity, R.id.trip_header_fare_section)
            5->
                return ButtonHolder(activity, R.id.location_label_view)
            6->
                return ProgressOverlay(activity)
            // The bottom sheet is built from the activity's callbackConfig and backgroundLazy.
            7->
                return TripBottomSheet(activity,
                        activity.callbackConfig,
                        activity.backgroundLazy)
            // The inset comes from callbackConfig, computed for the activity's resources.
            8->
                return activity.callbackConfig.getNavigationBarInset(activity.resources)
            // Kinds 9 and 15 address the same location_button_container: kind 9 wraps it in a
            // BaseHolder, and kind 15 returns the view itself.
            9->
                return BaseHolder(activity, R.id.location_button_container)
            10->
                return activity.findViewById<View>(R.id.next_button_phase)
            // Kinds 11 to 14 hand back the panels that stateViewModel already holds instead of
            // building new objects.
            11->
                return activity.stateViewModel.headerPanel
            12->
                return activity.stateViewModel.infoPanel
            13->
                return activity.stateViewModel.actionPanel
            14->
                return activity.stateViewModel.footerPanel
            15->
                return activity.findViewById<ImageButton>(R.id.location_button_container)
            16->
                return activity.findViewById<View>(R.id.trip_phase_view)
            // The cast throws when map_container holds no BaseMapFragment.
            17->
                return activity.supportFragmentManager.findFragmentById(R.id.map_container) as BaseMapFragment
            else-> {
            }
        }
        return SimpleTextHolder(activity)
    }
}
