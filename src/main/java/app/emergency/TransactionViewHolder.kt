package app.emergency

import I0.e0_2
import android.view.View
import app.transactions.TransactionBinder
import app.widget.ViewWidget

class TransactionViewHolder(itemView: View) : recycler.BaseItemHolder(itemView), TransactionBinder {
    /**
     * All three parts are found inside the row view and use kind 0.
     */
    val widget = ViewWidget(itemView, 2131363078, 0)
    val titleView = ConfigurableTextViewHolder(itemView, 2131363071, 0)
    val statusView = StyleTextColorizer(itemView, 2131363070, 0)
}
