/*
 * Wraps each given row view in a new DualSectionViewHolder, and the companion keeps one shared
 * factory instance.
 */
package app.customer.list

import android.view.View

class DualSectionViewHolderFactory : (View) -> DualSectionViewHolder {
    override fun invoke(view: View): DualSectionViewHolder {
        return DualSectionViewHolder(view)
    }
    companion object {
        val factory = DualSectionViewHolderFactory()
    }
}
