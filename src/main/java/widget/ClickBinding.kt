// Written from its callers: TripInfoViewFactory binds the trip-info screen's store button as ClickBinding(activity, viewId = R.id.store_btn).
package widget

import android.app.Activity
import android.view.View
import app.widget.BaseHolder

/** The view with id [viewId] in the activity as a click target: a click runs the bound action. */
class ClickBinding(activity: Activity, viewId: Int) : BaseHolder(activity, viewId) {

    /** Binds the action each click runs; null unbinds it. */
    fun setClickAction(action: Runnable?) {
        view.setOnClickListener(if (action == null) null else View.OnClickListener { action.run() })
    }
}
