// Written from its callers: TripBottomSheet adds LayoutChangeHandler(this, 3) as its sheet view's layout-change listener.
package listeners

import android.view.View
import app.customer.list.TripBottomSheet

/**
 * A layout-change listener over its owner; [kind] selects what it does. Kind 3: the trip sheet was
 * laid out again, so its peek height is measured again.
 */
class LayoutChangeHandler(@JvmField val owner: Any?, @JvmField val kind: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            3 -> (owner as TripBottomSheet).updatePeekHeight()
            else -> throw IllegalArgumentException("No layout handler of kind $kind")
        }
    }
}
