// Written from its callers: the activity's snackbar host (app.emergency.LazyComponentFactory case 0, BaseActivity.snackbarHost).
package app.ui.listeners

import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The bar shown at the bottom of a screen's coordinator view. The activity is told when it is
 * dismissed (dismissCallback) and its pending state answers the bar's action (actionCallback).
 * Callers dismiss the shown bar through [snackbar] or hide it through [bottomBar].
 */
class SnackbarHostListener(
    @JvmField val host: CoordinatorLayout,
    @JvmField val dismissCallback: Any?,
    @JvmField val actionCallback: Any?,
) : BottomBarHolder(host) {

    @JvmField
    val snackbar = Snackbar()

    /** The bar as shown: dismissing it removes it from the host. */
    inner class Snackbar {
        fun dismiss() {
            bottomBar.hide()
        }
    }
}
