/*
 * Index-keyed supplier for CustomerTripsActivity. Index 0 builds the trips list holder; any other
 * index builds the refresh stub holder.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import app.holder.ItemTypeHolderRegistry
import app.swipe.ListSpacingConfig
import app.swipe.SessionStoreHolder
import app.trips.CustomerTripsRow as ItemType
import app.widget.BaseHolder
import com.lanviren.taxi.customer.view.CustomerTripsActivity

class TripsScreenFactory(private val activity: CustomerTripsActivity, private val index : Int) : () -> Any {

    override fun invoke(): Any = when (index) {

        0 -> {
            // The registry covers every CustomerTripsRow entry and creates each row holder through
            // the activity's createViewHolder.
            val registry = ItemTypeHolderRegistry(
                ItemType.entries.toTypedArray(),
                activity::createViewHolder
            )
            // Insets and padding are read from the trip_status dimension resources when the holder
            // is built.
            val spacing = ListSpacingConfig(
                activity.resources,
                R.dimen.trip_status_insets,
                R.dimen.trip_status_padding
            )
            SessionStoreHolder(activity, R.id.tripsListView, registry, null, spacing)
        }
        else -> BaseHolder(activity, R.id.refreshStubView)
    }

}
