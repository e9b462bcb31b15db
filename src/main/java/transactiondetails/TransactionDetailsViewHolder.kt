package transactiondetails


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import recycler.BaseItemHolder
import app.listitems.ListItemHolder
import app.widget.AuthButton

/**
 * Holds the two text views of one action list item, looked up once per row.
 */
internal class TransactionDetailsViewHolder(itemView: View) : BaseItemHolder(itemView), ListItemHolder {
    val topRow = AuthButton(itemView, R.id.actionTitleTv, 0)
    val bottomRow = AuthButton(itemView, R.id.actionDescription, 0)
}
