/*
 * Drives one row of the order summary screen in one of two layouts fixed at construction. One is
 * the destination row, whose footer view is shown and hidden with it. The other is a preset row
 * over a given view, whose visibility is reported to the activity's callback registry as the
 * DESTINATION field. Strings arrive through setValue for the primary line and messages through
 * showMessage for the secondary line, and each line is removed from layout while its text is null.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.ui.TextRunnableHost
import app.widget.ButtonHolder
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity

class OrderSummaryFieldView : ButtonHolder, TextRunnableHost {
    /**
     * 1 from the activity-only constructor, 0 from the constructor taking a view; every override
     * branches on it.
     */
    private val mode: Int
    // The activity in mode 0, an extra view toggled with this holder in mode 1
    private val contentView: KeyEvent.Callback?
    private val primaryText: TextView
    private val secondaryText: TextView

    constructor(activity: CustomerOrderSummaryActivity) : super(activity, R.id.orderDestination, 0) {
        mode = 1
        primaryText = activity.findViewById(R.id.orderDestinationText)
        secondaryText = activity.findViewById(R.id.orderSpecialText)
        contentView = activity.findViewById<View>(R.id.orderDestinationFooter)
    }

    constructor(activity: CustomerOrderSummaryActivity, view: View) : super(view) {
        mode = 0
        contentView = activity
        primaryText = activity.findViewById(R.id.presetText)
        secondaryText = activity.findViewById(R.id.presetSubtext)
    }

    override fun showMessage(text: String?) {
        when (mode) {
            0 -> {
                val tv = secondaryText
                tv.text = text
                // Only null hides the line; an empty string leaves it VISIBLE with no text.
                tv.visibility = if (text != null) View.VISIBLE else View.GONE
            }
            else -> {
                val tv = secondaryText
                tv.text = text
                tv.visibility = if (text != null) View.VISIBLE else View.GONE
            }
        }
    }

    fun setPrimaryText(text: String?) {
        val pt = primaryText
        pt.text = text
        pt.visibility = if (text != null) View.VISIBLE else View.GONE
    }

    override fun setVisible(visible: Boolean) {
        when (mode) {
            0 -> {
                super.setVisible(visible)
                (contentView as CustomerOrderSummaryActivity).callbackRegistry.setFieldVisible(OrderSummaryField.DESTINATION, visible)
            }
            else -> {
                super.setVisible(visible)
                (contentView as View?)?.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setValue(value: Any?) {
        when (mode) {
            0 -> {
                setPrimaryText(value as String?)
            }
            else -> {

                setPrimaryText(value as String?)
            }
        }
    }
}
