// Written from its caller (OrderSummaryViewSupplier kind 12): the order summary's info panel over a view the screen gives.
package app.customer.list

import android.view.View
import app.widget.BaseHolder
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity

/** The order info panel: a holder of the given view on the order summary screen. */
class OrderInfoPanel(val activity: CustomerOrderSummaryActivity, view: View) : BaseHolder(view)
