/*
 * Builds one of three snackbar listeners on demand as a Function0. Only index 0 builds the host
 * listener; every other index reads owner.snackbarHost.value and casts it to SnackbarHostListener.
 */
package app.emergency




import avas.ride.taxi.maldives.passenger.R
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.listeners.SnackbarActionListener
import app.ui.listeners.SnackbarDismissListener
import app.ui.listeners.SnackbarHostListener

// Lazy initializers for the activity's snackbar components; caseIndex picks which one is built.
class LazyComponentFactory(
    val owner: BaseActivity,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                val act = owner
                // findViewById returns null until the activity's layout with coordinator_container
                // is set, and the non-null cast then throws. The activity is the dismiss callback
                // and its pendingState is the action callback.
                SnackbarHostListener(
                    host = act.findViewById<View>(R.id.coordinator_container) as CoordinatorLayout,
                    dismissCallback = act,
                    actionCallback = act.pendingState,
                )
            }

            // Index 1 builds the action listener; any index other than 0 or 1 builds the dismiss
            // listener.
            1 -> SnackbarActionListener(owner.snackbarHost.value as SnackbarHostListener)
            else -> SnackbarDismissListener(owner.snackbarHost.value as SnackbarHostListener)
        }
}
