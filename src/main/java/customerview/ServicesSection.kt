// Written from its callers (app.presentation.order.ViewFieldMapper kind 3): the order summary screen's services section.
package customerview

import android.app.Activity
import app.widget.BaseHolder

/** The services section: the view with the id (the order's payment text), shown, hidden and enabled as the presenter binds it. */
class ServicesSection(activity: Activity, viewId: Int) : BaseHolder(activity, viewId), ServicesHolder
