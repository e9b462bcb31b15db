/*
 * Dispatches view attach and detach events to one of several targets, chosen by the kind code
 * given at construction. For kinds 1 to 3, attach stores the incoming RouteListener in the
 * target's holder and subscribes this adapter to the target's scope or receiver, and detach undoes
 * both steps. Kind 4 only forwards attaches to a Consumer. Any other kind connects the trip map
 * presenter to the activity's side menu.
 */
package app.presenter2

import app.checkout3.WaypointView
import app.checkout3.WaypointView2
import app.order.events.TripPresenter
import app.presenter3.ViewAttachListener
import app.route.model.RouteListener
import app.trip2.TripHost
import com.lanviren.taxi.customer.view.CustomerTripActivity
import java.util.function.Consumer
import order.OrderDoneFragment

// kind selects how target is treated when the view is attached or detached
class ObserverAdapter(val target: Any, val kind: Int) : ViewAttachListener {
    private fun unused(o: Any) {
    }

    /**
     * Each cast throws ClassCastException if o or target is not the type its kind expects, so kind
     * and target must be paired correctly at construction.
     */
    override fun onViewAttached(o: Any) {
        when(kind) {
            0 -> {}
            1 -> {
                (o as RouteListener)
                (target as WaypointView).waypointManager.value = (o as RouteListener)
                (target as WaypointView).scope.subscribe(true, this)
            }
            2 -> {
                (o as RouteListener)
                (target as WaypointView2).waypointState.value = (o as RouteListener)
                (target as WaypointView2).scope.subscribe(true, this)
            }
            3 -> {
                (o as RouteListener)
                (target as OrderDoneFragment).routeState.value = (o as RouteListener)
                (target as OrderDoneFragment).receiver.subscribe(true, this)
            }
            // Kind 4 passes the attached object unchanged to the consumer. For any kind outside 0
            // to 4, including negative ones, o must be a CustomerTripActivity.
            4 -> (target as Consumer<Any>).accept(o)
            else -> {
                (o as TripHost)
                (target as TripPresenter).tripMapPresenter.attachHost((o as CustomerTripActivity).sideMenu)
            }
        }
    }

    /**
     * Detach reverses attach in the opposite order: the subscription is dropped first, then the
     * stored listener is cleared.
     */
    override fun onViewDetached(o: Any) {
        when(kind) {
            0 -> {}
            1 -> {
                (o as RouteListener)
                (target as WaypointView).scope.unsubscribe(this)
                (target as WaypointView).waypointManager.value = null
            }
            2 -> {
                (o as RouteListener)
                (target as WaypointView2).scope.unsubscribe(this)
                (target as WaypointView2).waypointState.value = null
            }
            3 -> {
                (o as RouteListener)
                (target as OrderDoneFragment).receiver.unsubscribe(this)
                (target as OrderDoneFragment).routeState.value = null
            }
            4 -> {}
            else -> {
                (o as TripHost)
                (target as TripPresenter).tripMapPresenter.attachHost(null)
            }
        }
    }
}
