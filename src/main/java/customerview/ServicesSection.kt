// Written from its callers (app.presentation.order.ViewFieldMapper kind 3): the order summary screen's services section.
package customerview

import android.app.Activity
import app.widget.BaseHolder

/**
 * The services section: the view with the id (the payment row, whose text is the order's payment summary), shown,
 * hidden and enabled as the presenter binds it. It leaves the row's taps to the row's button (the payment chooser,
 * ViewFieldMapper kind 2): it holds the view through a holder, not as one, so its presenter sets no click listener.
 */
class ServicesSection private constructor(holder: BaseHolder) : app.ui.ValueView by holder, ServicesHolder {
    constructor(activity: Activity, viewId: Int) : this(BaseHolder(activity, viewId))
}
