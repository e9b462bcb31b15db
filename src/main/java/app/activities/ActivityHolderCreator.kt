// Written from its callers: BonusActivityViewFactory makes the bonus screen's text rows with ActivityHolderCreator(activity, 28).
package app.activities

import android.view.View
import holders.SimpleItemHolder
import recycler.BaseItemHolder

/**
 * Wraps a row view of a screen's list in its holder; [kind] selects the row. Kind 28: a plain text
 * row of the bonus-for-driver screen.
 */
class ActivityHolderCreator(@JvmField val activity: Any?, @JvmField val kind: Int) : (View) -> BaseItemHolder {

    override fun invoke(view: View): BaseItemHolder = when (kind) {
        28 -> SimpleItemHolder(view)
        else -> throw IllegalArgumentException("No row holder of kind $kind")
    }
}
