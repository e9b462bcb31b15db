/*
 * Builds one view object for `TransactionsActivity` per call, chosen by `id`. Id 0 gives the
 * title, 1 a horizontal filter list, 2 the vertical transactions list and 3 the value holder. Any
 * other id returns the filter `RecyclerView` looked up in the layout, which is null if it is
 * absent. Nothing is cached, so each `invoke` builds anew.
 */
package app.emergency

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.creator.ViewHolderCreator
import app.swipe.DialogController
import app.swipe.DialogView
import app.swipe.ListSpacingConfig
import app.swipe.SessionStoreHolder
import app.holder.Closer
import app.list.ListConfig
import app.transactions.TransactionsContract
import viewholder.ListItemConfig
import app.widget.AuthButton
import com.lanviren.taxi.android.presentation.TransactionsActivity
import avas.ride.taxi.maldives.passenger.R

class TransactionsViewFactory(val activity: TransactionsActivity, val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> return AuthButton(activity, R.id.transactions_title)
            1 -> {
                val view = activity.recyclerView
                // Filter rows are created by `ViewHolderCreator` with the activity and 9.
                val itemConfig = ListItemConfig(R.layout.transactions_filter_item, 0, ViewHolderCreator(activity, 9))
                // Horizontal, unlike the vertical list built for id 2.
                val layoutManager = LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false)
                val spacing = ListSpacingConfig(activity.resources, R.dimen.spacing_xs, R.dimen.spacing_l)
                val list: DialogView = DialogView(view, itemConfig, layoutManager, false, spacing)
                // Scrolling is switched off for the filter row.
                list.scrollEnabled = false
                return list
            }
            2 -> {
                // The list's rows are every `TransactionsContract` entry, in declaration order,
                // each turned into a holder by `activity.createTransactionViewHolder`.
                val values = TransactionsContract.entries.toTypedArray()
                val adapterConfig = Closer(values, activity::createTransactionViewHolder)
                val layoutManager = LinearLayoutManager(LinearLayoutManager.VERTICAL, false)
                // `MultiOperation(0)` is true only when the second item is a
                // `TransactionViewHolder`.
                val listConfig = ListConfig(activity, R.dimen.spacing_l, MultiOperation(0))
                return SessionStoreHolder(activity, R.id.transactions_list_view, adapterConfig, layoutManager, listConfig)
            }
            3 -> return ValueTextViewHolder(activity)
            else -> return activity.findViewById<RecyclerView>(R.id.transactions_filter_list)
        }
    }
}
