/*
 * Builds one view wrapper per view type of the transaction details screen. Each invoke creates a
 * new wrapper bound to a fixed view id of the activity.
 */
package transactiondetails


import avas.ride.taxi.maldives.passenger.R
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity
import app.widget.AuthButton
import app.swipe.ActionSectionView
import viewholder.ListItemConfig

internal class TransactionDetailsViewProvider(
    private val activity: TransactionDetailsActivity,
    private val viewType: Int
) : () -> Any {

    /**
     * Types 0 to 2 map to specific views. Any other value, negative included, gets the generic
     * row.
     */
    override fun invoke(): Any = when (viewType) {
        0 -> AuthButton(activity, R.id.transactionDetailsTty)
        1 -> ActionSectionView(
            activity,
            R.id.transactionDetailsActionsHeader,
            ListItemConfig(R.layout.list_item_action_tty, 1, ViewHolderFactory)
        )
        2 -> TransactionDetailsRow(activity)
        else -> AuthButton(activity, R.id.transactionDetailsRow)
    }
}
