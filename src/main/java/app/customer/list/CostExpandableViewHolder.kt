/*
 * Holds the trip info screen's cost block. Showing or hiding it shows or hides the expander arrow
 * too, and the header is clickable only while the block is visible.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.widget.BaseHolder
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity

class CostExpandableViewHolder(
    activity: CustomerTripInfoActivity
) : BaseHolder(activity, R.id.multi_block_cost) {
    val costHeader = activity.findViewById<View>(R.id.multi_block_cost_header)
    val costExpanderArrow = activity.findViewById<View>(R.id.multi_block_cost_expander)

    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        costExpanderArrow.visibility = if (isVisible) View.VISIBLE else View.GONE
        costHeader.isClickable = isVisible
    }
}
