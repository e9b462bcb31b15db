package app.customer.list

import android.view.View
import recycler.BaseItemHolder

/**
 * Makes the trip's status history rows (list_item_status_history: three trip info views) as
 * TripInfoViewHolder; stateless, shared through instance.
 */
internal class StatusHistoryHolderFactory private constructor() : (View) -> BaseItemHolder {
    override fun invoke(view: View): BaseItemHolder = TripInfoViewHolder(view)

    companion object {
        val instance = StatusHistoryHolderFactory()
    }
}
