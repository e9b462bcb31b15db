/*
 * Holds the rating list as a button holder and shows or hides the promo links view along with it.
 * When hidden, the links view is GONE, so it takes no space.
 */
package app.customer.list

import android.view.View
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import app.widget.AuthButton

internal class TripHeaderHolder(activity: CustomerTripInfoActivity)
    : AuthButton(activity, R.id.rating_list, 0) {

    private val title = activity.findViewById<View>(R.id.promo_links)

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        title.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
