/*
 * Wraps the trip info screen's message_to_block. Showing or hiding it does the same to its title
 * view, which is found separately by id in the activity.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.widget.AuthButton
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity

class SecondaryTitledViewHolder(
    activity: CustomerTripInfoActivity
) : AuthButton(activity, R.id.message_to_block, 0) {
    val titleView = activity.findViewById<View>(R.id.message_to_title)

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        titleView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
