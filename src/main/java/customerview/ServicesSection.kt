// Written from its callers (app.presentation.order.ViewFieldMapper kind 3): the order summary screen's services section.
package customerview

import android.app.Activity
import app.widget.BaseHolder

/** The services section: the view with the id (the payment row, whose text is the order's payment summary), shown, hidden and enabled as the presenter binds it. */
class ServicesSection(activity: Activity, viewId: Int) : BaseHolder(activity, viewId), ServicesHolder
