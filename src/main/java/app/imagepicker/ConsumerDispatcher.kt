/*
 * Implements many unrelated callbacks with a single Consumer class: kind picks the branch, target
 * is the captured object, and arg is the value passed to accept. Each branch casts target and arg
 * to fixed types, so kind and target must be paired as that branch expects or the first accept
 * throws ClassCastException. The branches frame routes on a map, dial a number, set analytics user
 * properties, update a selection, and remove items from a queue or index. Others re-render
 * dialogs, log events, forward event data to subjects, or open the toolbar menu.
 */
package app.imagepicker



import app.analytics.Analytics
import analytics.EventLogger
import analytics.SosCallWay
import carrier.CarrierInfo
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.lanviren.taxi.customer.view.CustomerTripsActivity
import dialogs.DialogScreen
import dialogs.SecondaryDialogScreen
import app.payment.threeds2.LambdaDispatcher
import events.BackendError
import events.DataEvent
import mapview.MapController
import app.filter.ItemQueue
import payload.PayloadValue
import platform.FirebaseTracker
import app.phone2.PhoneDialer
import app.analytics2.UserPropertyPlugin
import results.ResultSource
import ride.PhoneNumberValue
import app.ride.ui.TripUpdate as RidePoints
import app.subjects.EventSubject
import screens.SelectionView
import app.referral.SelectionController
import app.sendqueue.PushTokenPayload
import app.sendqueue.SendItem
import state.SelectionChange
import app.core3.ErrorLogIndex
import trips.TripsScreen
import updates.UpdateSource
import app.util4.GeoUtils
import app.util4.SimpleEntry
import app.util4.StringUtils
import verification.LocalVerificationError
import java.util.LinkedList
import java.util.function.BiConsumer
import java.util.function.Consumer

class ConsumerDispatcher(
    val target: Any?,
    val kind: Int
) : Consumer<Any?> {
    override fun accept(arg: Any?) {
        when (kind) {
            0 -> (target as Function0<*>).invoke()
            1 -> (target as LambdaDispatcher).invoke(arg)
            // Pickup must convert to a point, but drop-off may be null; both markers are set even
            // then. The map shows a 100.0 by 100.0 box around pickup, joined with a same-size box
            // around drop-off when there is one.
            2 -> {
                val route = target as RidePoints
                val mapHandle = arg as MapController
                val pickup = GeoUtils.toPoint(route.pickup)
                val dropOff = GeoUtils.toPointOrNull(route.dropoff)
                mapHandle.setMarker("PICKUP_LOCATION", pickup)
                mapHandle.setMarker("FINAL_DROPOFF_LOCATION", dropOff)
                val pickupBounds = GeoUtils.boundsAround(pickup, 100.0, 100.0)
                mapHandle.showBounds(
                    if (dropOff != null) GeoUtils.union(pickupBounds, GeoUtils.boundsAround(dropOff, 100.0, 100.0))
                    else pickupBounds
                )
            }
            // The number's value is cast to String and dialed from the trips activity passed as
            // arg.
            3 -> {
                val routeInfo = target as PhoneNumberValue
                val phoneNumber = routeInfo.value as String
                PhoneDialer(arg as CustomerTripsActivity).call(phoneNumber)
            }
            // Unlike kind 2, pickup may be null here, and the drop-off marker is only set when a
            // drop-off point exists.
            4 -> {
                val trip = target as TripsScreen
                val mapHandle = arg as MapController
                val pickup = GeoUtils.toPointOrNull(trip.pickup)
                val dropOff = GeoUtils.toPointOrNull(trip.dropoff)
                mapHandle.setMarker("PICKUP_LOCATION", pickup)
                val bounds = GeoUtils.boundsAround(pickup, 100.0, 100.0)
                mapHandle.showBounds(if (dropOff != null) {
                    mapHandle.setMarker("FINAL_DROPOFF_LOCATION", dropOff)
                    GeoUtils.union(bounds, GeoUtils.boundsAround(dropOff, 100.0, 100.0))
                } else bounds)
            }
            // Blank or whitespace-only operator names are skipped. The plugin gets the full name,
            // while the Firebase copy is cut by StringUtils.truncate with 36, the length cap
            // Firebase Analytics puts on user property values.
            5 -> {
                val plugin = target as UserPropertyPlugin
                val opName = CarrierInfo.operatorName(arg as List<*>)
                if (opName != null && opName.trim { it <= ' ' }.isNotEmpty()) {
                    plugin.setUserProperty("OPERATOR", opName)
                    val analytics = Analytics.getTracker()
                    if (analytics != null) {
                        val key = StringUtils.truncate(36, opName)
                        (analytics as FirebaseTracker).firebaseAnalytics?.setUserProperty("OPERATOR", key)
                    }
                }
            }
            // The Int? arg becomes the selection value in a SelectionChange built with 0.
            6 -> ((target as SelectionController).view as SelectionView)
                .selection.update(SelectionChange(0, arg as Int?))
            // Unpacks the entry so its key and value reach the BiConsumer as separate arguments.
            7 -> {
                val consumer = target as BiConsumer<String, PayloadValue>
                val entry = arg as SimpleEntry
                consumer.accept(entry.key as String, entry.value as PayloadValue)
            }
            8 -> (target as ErrorLogIndex)
                .entries.remove(arg as Int)
            // Re-renders the dialog with the state it already holds; kind 10 does the same for the
            // secondary dialog.
            9 -> (target as DialogScreen).let { d -> d.render(d.state) }
            10 -> (target as SecondaryDialogScreen).let { d -> d.render(d.state) }
            // A deferred push-token item is dropped from the queue only once its token is
            // non-null; all other items stay.
            11 -> {
                val holder = target as ItemQueue
                val item = arg as SendItem
                if (item.isPushToken()) {
                    val payload = item as PushTokenPayload
                    if (payload.token != null) {
                        (holder.deferred as LinkedList<Any?>).remove(item)
                    }
                }
            }
            // Kinds 12 to 14 log the target under a fixed event name through the EventLogger
            // passed as arg.
            12 -> {
                val error = target as BackendError
                (arg as EventLogger).log(error, "backend_error")
            }
            13 -> {
                val callWay = target as SosCallWay
                (arg as EventLogger).log(callWay, "sos_call_way")
            }
            14 -> {
                val error = target as LocalVerificationError
                (arg as EventLogger).log(error, "verification_error_local")
            }
            // Kinds 15 and 16 pass only the event's data, not the event itself, to the source's
            // subject.
            15 -> {
                val source = target as UpdateSource
                val event = arg as DataEvent
                (source.subject as EventSubject<Any?>).onNext(event.data)
            }
            16 -> {
                val source = target as ResultSource
                val event = arg as DataEvent
                (source.subject as EventSubject<Any?>).onNext(event.data)
            }
            else -> (target as CustomerMainActivity)
                .toolbarMenu.open()
        }
    }
}
