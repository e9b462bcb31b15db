/*
 * Transaction row holder that wraps its row, title and status views once. The title uses mode 0,
 * which recolours on `setEnabled`, and the status uses kind 0, which colours by status ordinal.
 */
package app.emergency

import I0.e0_2
import android.view.View
import app.transactions.TransactionBinder
import app.widget.ViewWidget
import avas.ride.taxi.maldives.passenger.R

class TransactionViewHolder(itemView: View) : recycler.BaseItemHolder(itemView), TransactionBinder {
    val widget = ViewWidget(itemView, R.id.transaction_row, 0)
    val titleView = ConfigurableTextViewHolder(itemView, R.id.transaction_title, 0)
    val statusView = StyleTextColorizer(itemView, R.id.transaction_status, 0)
}
