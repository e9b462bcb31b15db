// Conditions on a view's layout, by kind: kind 0 holds once the view has been measured to a non-zero size.
package app.map.overlay

import android.view.View

class LayoutCondition(@JvmField val kind: Int) : (View) -> Boolean {
    override fun invoke(view: View): Boolean = when (kind) {
        0 -> view.width != 0 && view.height != 0
        else -> throw IllegalArgumentException("Unknown layout condition $kind")
    }
}
