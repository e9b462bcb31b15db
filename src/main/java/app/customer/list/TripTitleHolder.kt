/*
 * Holds the requested trips list as a button holder and shows or hides its title view with it.
 * When hidden, the title is GONE, so it takes no space.
 */
package app.customer.list

import android.view.View
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import app.widget.AuthButton

internal class TripTitleHolder(activity: CustomerTripInfoActivity)
    : AuthButton(activity, R.id.requested_tripd_list, 0) {

    private val title = activity.findViewById<View>(R.id.requested_title)

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        title.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
