/*
 * Wraps each row view in a new PriceCardViewHolder. instance is a shared maker, though the public
 * constructor still allows others.
 */
package app.customer.list

import android.view.View

class TripItemHolderFactory : (View) -> PriceCardViewHolder {

    override fun invoke(itemView: View): PriceCardViewHolder {
        return PriceCardViewHolder(itemView)
    }

    companion object {
        val instance: TripItemHolderFactory = TripItemHolderFactory()
    }
}
