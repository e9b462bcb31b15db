/*
 * Wraps each row view in a new DualLazyHolder. The private constructor leaves instance as the only
 * maker.
 */
package app.customer.list

import android.view.View

internal class PairHolderFactory private constructor() : (View) -> DualLazyHolder {

    override fun invoke(itemView: View): DualLazyHolder {
        return DualLazyHolder(itemView)
    }

    companion object {
        val instance: PairHolderFactory = PairHolderFactory()
    }
}
