/*
 * Wraps each given row view in a new BaseSelectableViewHolder, and the companion keeps one shared
 * factory instance.
 */
package app.customer.list

import android.view.View

class BaseViewHolderFactory : (View) -> BaseSelectableViewHolder {
    override fun invoke(view: View): BaseSelectableViewHolder {
        return BaseSelectableViewHolder(view)
    }
    companion object {
        val factory = BaseViewHolderFactory()
    }
}
