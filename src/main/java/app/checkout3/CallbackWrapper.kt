/*
 * Routes one callback value to a receiver chosen by dir, carrying value along as a position or a
 * state number. As a ValueConsumer, accept casts target and item to the pair that dir expects. The
 * cases are stop list trimming, boolean listener forwarding, stop editing, and storing a loaded
 * accounts page. As a ViewCommand, settleToState ignores dir and moves a SideSheetBehavior target
 * to the state held in value. The target's type must match its use, or the casts throw.
 */
package app.checkout3

import android.view.View
import android.view.ViewParent
import app.accessibility.ViewCommand
import app.api2.NoAction
import app.functional.ValueConsumer
import app.converters.TypeConverter
import app.locale.AccountsState
import app.navigation.order.OrderNavigationTarget
import app.messages.Waypoint
import app.sheet.SettleRunnable
import app.pickup.RoutePresenter as StopEditPresenter
import app.ui.listeners.ListenerBase
import app.ui.listeners.ListenerBase2
import app.util4.StringUtils
import com.google.android.material.sidesheet.SideSheetBehavior

internal class CallbackWrapper : ValueConsumer<Any>, ViewCommand {
    private val target: Any
    private val value: Int
    private val dir: Int
    constructor(target: Any, position: Int, dir: Int) {
        this.target = target
        this.value = position
        this.dir = dir
    }

    override fun accept(item: Any) {
        when(dir) {
            0 -> {
                val c1 = target as StopsPresenter
                val direction = item as OrderNavigationTarget
                val route = c1.stopList
                // On BACK, removes from the end until the list is as long as value. Example: value
                // 2 with four stops removes index 3, then index 2. Any other direction leaves the
                // list unchanged.
                if (direction == OrderNavigationTarget.BACK) {
                    // Drop every stop added after this position
                    val items = route.items as ArrayList<*>
                    while (items.size > value) {
                        route.removeItem(items.size - 1)
                    }
                }
            }
            1 -> {
                val c1 = target as ListenerBase
                val z = item as Boolean
                // Forwards the position with the boolean. Nothing happens when the callback is
                // null.
                c1.callback?.accept(value, z)
            }
            2 -> {
                val c1 = target as ListenerBase2
                val z = item as Boolean
                c1.callback?.accept(value, z)
            }
            3 -> {
                // The stop editor (RoutePresenter kind 7) gets the waypoint the map sheet chose.
                val c1 = target as StopEditPresenter
                val cell = c1.waypointItem
                val state = item as Waypoint
                val adapter = c1.waypoints
                c1.finished = false
                // The waypoint becomes the route item of the stop (Route.createItem).
                val m = adapter.createItem(state)
                adapter.setItem(value, m)
                val stop = adapter.getItem(cell.index)
                c1.sendCommand(cell.state, stop.waypoint.displayName)
                cell.clearSelection()
            }
            else -> {
                val c1 = target as AccountsState
                val response = item as NoAction
                // Stores the page number and maps the items with the page state's converter.
                // loading becomes true exactly when the result is empty. The result is emitted
                // before cache completes.
                c1.lastPage = value
                val res = StringUtils.mapList(response.items, TypeConverter(c1.pageState))
                c1.loading = res.isEmpty()
                c1.pendingSubject.onNext(res)
                c1.cache.onComplete()
            }
        }
    }

    override fun settleToState(view: View): Boolean {
        val target = target as SideSheetBehavior<*>
        val state = value
        // Dragging and settling are transient and may only be set by the behavior itself.
        if (state == SideSheetBehavior.STATE_DRAGGING || state == SideSheetBehavior.STATE_SETTLING) throw java.lang.IllegalArgumentException(
                java.lang.String.format("STATE_%s should not be set externally.", if (state == SideSheetBehavior.STATE_DRAGGING) "DRAGGING" else "SETTLING")
        )
        // With no view yet, the state is set directly without running a settle.
        if (!(target.viewRef != null && target.viewRef.get() != null)) {
            target.setStateInternal(state)
        } else {
            val child = target.viewRef.get() as View
            val runnable = SettleRunnable(target, state, 2)
            val parent: ViewParent? = child.parent
            // Wait for a pending layout before settling
            if (parent != null && parent.isLayoutRequested) {
                // An attached view gets the settle posted behind the pending layout. A detached
                // one settles at once.
                if (child.isAttachedToWindow) {
                    child.post(runnable)
                } else {
                    runnable.run()
                }
            } else {
                runnable.run()
            }
        }
        // Always reports the command as handled.
        return true
    }
}
