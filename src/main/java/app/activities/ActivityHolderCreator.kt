// Written from its callers: BonusActivityViewFactory makes the bonus screen's rows with ActivityHolderCreator(activity, 28).
package app.activities

import android.view.View
import recycler.BaseItemHolder

/**
 * Wraps a row view of a screen's list in its holder; [kind] selects the row. Kind 28: a bonus row
 * of the bonus-for-driver screen (LambdaDispatcher 28's ButtonItemHolderWithList).
 */
class ActivityHolderCreator(@JvmField val activity: Any?, @JvmField val kind: Int) : (View) -> BaseItemHolder {

    override fun invoke(view: View): BaseItemHolder = when (kind) {
        28 -> app.payment.threeds2.LambdaDispatcher(activity, 28).invoke(view) as BaseItemHolder
        else -> throw IllegalArgumentException("No row holder of kind $kind")
    }
}
