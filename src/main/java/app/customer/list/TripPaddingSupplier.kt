/*
 * Sets up the trip screen's map padding. Kind 0 registers the trip header, the next button phase
 * and two floating overlays with a PaddingCalculator, and kinds 1 and 2 are the offset functions
 * it registers for those overlays. Each overlay offset starts from the Int that viewSupplier
 * yields and adds padding. It counts only while the activity's close button is visible, and that
 * visibility is checked each time an offset is asked for, not when the offset is registered.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import android.view.ViewGroup
import app.map.overlay.PaddingCalculator
import com.lanviren.taxi.customer.view.CustomerTripActivity
import app.lazy.LazyValue

internal class TripPaddingSupplier(val activity: CustomerTripActivity,
                                   val viewSupplier: () -> Any?,
                                   val padding: Int,
                                   val kind: Int) : Function1<Any?, Any> {
    /**
     * A short form for kind 0 that takes padding before the supplier.
     */
    constructor(activity: CustomerTripActivity,
                padding: Int,
                viewSupplier: () -> Any?) : this(activity, viewSupplier, padding, 0)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0-> {
                val paddings = p1 as PaddingCalculator
                paddings.addBottomView(activity.findViewById(R.id.trip_header_container), padding)
                // The bottom offset pairs a TripViewSupplier of kind 10, which looks up
                // next_button_phase, with the padding.
                paddings.bottomOffsets.add(kotlin.Pair(app.customer.list.TripViewSupplier(activity,
                        10),
                        padding))
                // Both overlays get a new supplier that shares this one's viewSupplier and
                // padding, and the casts let it stand in as a (View) -> Int.
                paddings.overlayViews.add(kotlin.Pair(activity.findViewById<View>(R.id.location_button_panel),
                        app.customer.list.TripPaddingSupplier(activity,
                                viewSupplier,
                                padding,
                                1) as (View) -> Int))
                paddings.overlayViews.add(kotlin.Pair(activity.findViewById<View>(R.id.trip_floating_view),
                        app.customer.list.TripPaddingSupplier(activity,
                                viewSupplier,
                                padding,
                                2) as (View) -> Int))
                return Unit as Any
            }
            1-> {
                val view = p1 as View
                // While the close button is hidden the overlay adds no offset.
                if (activity.closeButtonLazy.visibility == View.VISIBLE) {
                    val baseLocationOffset: Int = (viewSupplier.invoke() as Int)
                    // viewSupplier must yield an Int or the cast throws. For example, a base of
                    // 40, a view height of 120, a bottom margin of 16 and padding of 8 give 184;
                    // views without margin layout params add a margin of 0.
                    return baseLocationOffset + view.height + ((view.layoutParams as?  ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + padding
                }
                return 0
            }
            else-> {
                // Kind 2 and any other kind return the base from viewSupplier plus padding, for
                // example 40 + 8 = 48, and ignore the overlay view's own size.
                if (activity.closeButtonLazy.visibility == View.VISIBLE) return (viewSupplier.invoke() as Int) + padding
                return 0
            }
        }
    }
}
