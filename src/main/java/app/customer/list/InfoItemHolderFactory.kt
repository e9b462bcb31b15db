/*
 * Makes a new TripInfoItemHolder for each row view. instance is the shared maker that list configs
 * use.
 */
package app.customer.list

import android.view.View

internal class InfoItemHolderFactory : (View) -> TripInfoItemHolder {

    override fun invoke(itemView: View): TripInfoItemHolder {
        return TripInfoItemHolder(itemView)
    }

    companion object {
        val instance: InfoItemHolderFactory = InfoItemHolderFactory()
    }
}
