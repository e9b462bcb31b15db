/*
 * Holds the cost list as a button holder and shows or hides the extra-cost container along with
 * it.
 */
package app.customer.list

import android.view.View
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import app.widget.AuthButton

internal class ExtraContainerHolder(activity: CustomerTripInfoActivity)
    : AuthButton(activity, R.id.cost_list_view, 0) {

    private val container = activity.findViewById<View>(R.id.cost_extra_container)

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // GONE, not INVISIBLE, so the hidden container takes no layout space.
        container.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
