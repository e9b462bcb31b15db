// Written from its caller (OrderSummaryViewSupplier kind 8): the order summary's debt status, held with the screen's header view.
package app.customer.list

import android.view.View
import app.widget.BaseHolder
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity

/** The debt status row of the order summary, shown and hidden as a holder of the screen's header view. */
class DebtStatus(val activity: CustomerOrderSummaryActivity, headerView: View) : BaseHolder(headerView)
