/*
 * A function that is handed a PaddingCalculator, registers one order summary view with it using
 * bottomPadding, and always returns Unit.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import app.map.overlay.PaddingCalculator
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity

internal class OrderSummaryPaddingSupplier(val activity: CustomerOrderSummaryActivity,
                                           val bottomPadding: Int,
                                           val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val paddings = p1 as PaddingCalculator
        // Kind 0 adds trip_note_phase as a top view, and every other kind adds order_summary_view
        // as a bottom view.
        if (kind == 0) paddings.addTopView(activity.findViewById(R.id.trip_note_phase), bottomPadding)
        else paddings.addBottomView(activity.findViewById(R.id.order_summary_view), bottomPadding)
        return Unit as Any
    }
}
