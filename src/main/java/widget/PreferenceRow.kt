// Written from its callers (app.presentation.order.ViewFieldMapper kind 7): the order summary screen's service-preference row.
package widget

import android.app.Activity
import app.widget.BaseHolder

/** The service-preference row: the view with the id, shown, hidden and enabled as the presenter binds it; a tap runs the action posted to it. */
class PreferenceRow(activity: Activity, viewId: Int) : app.widget.ButtonHolder(activity, viewId), PreferenceView
