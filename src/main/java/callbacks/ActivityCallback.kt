package callbacks

import android.app.Activity
import android.view.View
import app.map.overlay.PaddingCalculator
import avas.ride.taxi.maldives.passenger.R

/**
 * Registers a screen's views that cover the map with the padding calculator, so the map keeps
 * its content clear of them; [kind] says which screen [activity] is.
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) : (PaddingCalculator) -> Any? {

    override fun invoke(calculator: PaddingCalculator): Any? {
        when (kind) {
            // Kind 29, the confirm-order screen: its toolbar lies over the top of the map, so the
            // map's top padding reaches down to the toolbar's bottom edge.
            else -> activity.findViewById<View>(R.id.toolbar)?.let { calculator.addBottomView(it, 0) }
        }
        return null
    }
}
