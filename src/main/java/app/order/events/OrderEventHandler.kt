/*
 * Routes trip-screen events to the owning TripPresenter, with the action chosen by the kind number
 * fixed at construction. One instance acts as a consumer (accept), a mapper (apply) or a predicate
 * (test), so a kind only has meaning through the interface it is used as. Consumer kinds update
 * the owner's shared state (currentOrder, currentRoute, navigationTarget, deliveryRecord), then
 * refresh map layers or dispatch OrderStateCommand values. Kinds with no branch of their own fall
 * back to navigate() in accept, to a delivery update request in apply, and to an identity check
 * against currentOrder in test.
 */
package app.order.events

import M.v_2

import app.api2.DriverSession
import app.api2.OrderStatus
import cards.CardsStore as CardsRepository
import handlers.DefaultHandlers
import app.delivery.DeliveryRecord
import app.functional.ValueConsumer
import app.functional.ValueMapper
import app.functional.ValuePredicate
import app.location.LocationFallback
import app.location.LocationTask
import app.map.overlay.MapOverlay
import app.messages.EntityId
import app.messages.Location2
import app.navigation.order.OrderNavigationTarget
import app.observers.CompletionObserver
import app.passenger.PassengerOrder
import app.payment.cards.AddCreditCardController
import app.cache.PreferenceStore
import app.ride.ui.OrderRecreateCommand
import app.ride.ui.OrderStateCommand
import app.ride.ui.SetupErrorType
import app.route.RouteUpdate
import app.rx.Single2
import app.trip.state.TripStateSets
import app.util4.StringUtils

/**
 * owner receives every effect, and kind picks the branch in each of accept, apply and test.
 */
class OrderEventHandler(
	val owner: TripPresenter,
	val kind: Int,
) : ValueConsumer<Any?>, ValueMapper<Any?, Any?>, ValuePredicate<Any?>, Vh.f_2 {
	override fun accept(eventData: Any?) {
		// Read once, so kinds 5, 15 and 20 assign and compare the same target value.
		val pickupLocation = OrderNavigationTarget.PICKUP_LOCATION
		when (kind) {
			0 -> {
				// The finished card screen (RideMapScreen) holds the add-card controller as its presenter.
				val creditCardController: AddCreditCardController = (eventData as app.checkout3.RideMapScreen).presenter
				// The result is read and dispatched only when the controller reports one;
				// otherwise kind 0 does nothing.
				if (creditCardController.hasResult) {
					val notifyCardAdded = creditCardController.resultHolder.getResult()
					owner.dispatch(
						OrderStateCommand.NOTIFY_CARD_ADDED,
						notifyCardAdded
					)
				}
			}

			1 -> owner.updateEtaTimer()
			2 -> {
				val routeUpdate = eventData as RouteUpdate
				// The route is stored on the owner first; the layer then takes its segments and
				// the presenter re-reads them.
				owner.currentRoute = routeUpdate.route
				val presenter = owner.mapDelegate
				val routeLayer = presenter.routeLayer
				routeLayer.update(routeUpdate.routeSegments())
				presenter.updateSegments()
				// An empty route hides the layer; a route with points is shown and set to fit its
				// bounds.
				if (routeLayer.points.isEmpty()) {
					routeLayer.setVisible(false)
				} else {
					routeLayer.fitBounds = true
					routeLayer.setVisible(true)
				}
				owner.updateEtaTimer()
			}

			4 -> {
				owner.contextProvider.contextHolder()
				// Push notifications are requested with true as the payload, whatever eventData
				// holds.
				owner.dispatch(
					OrderStateCommand.REQUEST_PUSH_NOTIFICATIONS,
					true
				)
			}

			5 -> {
				val order = eventData as PassengerOrder
				owner.currentOrder = order
				// A started order switches the target to pickup and subscribes to a
				// location-settings check; an order that has not started only refreshes the trip
				// info and SOS button.
				if (order.hasStarted()) {
					owner.navigationTarget = pickupLocation
					val locationChecker = owner.locationChecker
					val checkLocationSettings =
						locationChecker.checkSettings(owner, LocationTask(locationChecker, order, 10), LocationFallback(locationChecker, 16))
					val startTracking = TripActionCallback(owner, 2)
					val errorHandler = DefaultHandlers.errorHandler
					val observer = CompletionObserver(0, errorHandler, startTracking)
					checkLocationSettings.subscribe(observer)
					// The observer is kept in the owner's disposables, next to the subscriptions
					// that kind 18 adds.
					owner.disposables.addAll(observer)
				} else {
					owner.updateTripInfo()
					owner.updateSosButton()
				}
			}

			7 -> {
				val driverInfo = owner.currentOrder.driverInfo
				// Stays null when the order has no driver info or no session, and the presenter
				// and marker are then given null.
				var driverLocation: Location2? = null
				if (driverInfo != null) {
					val session = driverInfo.session
					if (session != null) {
						driverLocation = session.location
					}
				}
				val presenter = owner.mapDelegate
				presenter.driverLocation = driverLocation
				val driverMarker = presenter.driverMarker
				driverMarker.setLocation(driverLocation)
				// The first kind-7 event marks the marker initialized and shows its overlay once;
				// later events only move it.
				if (!driverMarker.initialized) {
					driverMarker.initialized = true
					val listener = driverMarker.listener
					if (listener != null) {
						(listener.target as MapOverlay).setShown(true)
					}
				}
				presenter.refresh(true)
			}

			8 -> owner.updateSosButton()
			9 -> {
				// the add-card hint is only considered while no card is stored
				val showAddCardInfo =
					if ((owner.cardsModule.repository as CardsRepository).store.cards.values.isEmpty()) StringUtils.isTrue(owner.currentOrder.requiresCard()) else false
				// Dispatched for both true and false, and followed by a tips refresh.
				owner.dispatch(OrderStateCommand.SHOW_ADD_CARD_INFO, showAddCardInfo)
				owner.updateTipsInfo()
			}

			10 -> owner.dispatch(OrderStateCommand.SET_HAS_UNREAD_MESSAGE, eventData as Boolean)
			11 -> owner.updateTipsInfo()
			12 -> owner.dispatch(OrderStateCommand.SHOW_PROCESSING_PROGRESS, true)
			14 -> owner.dispatch(OrderStateCommand.SHARE_ORDER_WITH_LINK, eventData as String)
			// Only the pickup target acts; any other target is ignored.
			15 -> if (eventData as OrderNavigationTarget == pickupLocation) {
				owner.currentOrder?.onPickupReached()
				owner.navigationTarget = pickupLocation
				owner.navigate()
			}

			17 -> {
				val deliveryRecord = eventData as DeliveryRecord
				// Identity comparison: the same record object again skips the refresh, while an
				// equal but distinct object still triggers it.
				if (owner.deliveryRecord !== deliveryRecord) {
					owner.deliveryRecord = deliveryRecord
					owner.refreshDelivery()
				}
			}

			18 -> {
				val order = eventData as PassengerOrder
				val disposables = owner.disposables
				// Only a started ride with no driver cancellation, or a transferring ride, is
				// reported to the review prompter; every other status does nothing.
				val rideStatus = order.getRideStatus()
				// the rating passed on is the average of the stored ratings, 0 when none is stored
				if (rideStatus === OrderStatus.STARTED && order.findStatus(OrderStatus.CANCELLED_BY_DRIVER, true) == null) {
					val reviewPrompter = owner.reviewPrompter
					val prefs = reviewPrompter.prefs as PreferenceStore
					val ordersCount = prefs.getInt("store_review_orders_count_tag", 0)
					// With an orders count of 4 and a rating sum of 18, integer division gives 4;
					// the count > 0 guard avoids dividing by zero.
					disposables.add(reviewPrompter.reportOrder(if (ordersCount > 0) prefs.getInt("store_review_rating_sum_tag", 0) / ordersCount else 0, 0, "started").start())
				} else if (rideStatus === OrderStatus.TRANSFERRING) {
					val reviewPrompter = owner.reviewPrompter
					val prefs = reviewPrompter.prefs as PreferenceStore
					val ordersCount = prefs.getInt("store_review_orders_count_tag", 0)
					disposables.add(reviewPrompter.reportOrder(if (ordersCount > 0) prefs.getInt("store_review_rating_sum_tag", 0) / ordersCount else 0, 0, "transferring").start())
				}
			}

			20 -> {
				val orderInfo = eventData as PassengerOrder
				val rideStatus = orderInfo.getRideStatus()
				// The checks run in order: declined, cancelled, reassigned, unassigned while
				// started, otherwise a plain refresh. The first match wins.
				if (TripStateSets.declinedStates.contains(rideStatus)) {
					owner.navigationTarget = pickupLocation
					owner.navigate()
				} else if (TripStateSets.cancelledStates.contains(rideStatus)) {
					owner.clearOrder()
					// Built from owner.currentOrder after clearOrder has run, not from the event's
					// order.
					val info = SetupErrorType(
						owner.currentOrder.getRideStatus(),
						owner.currentOrder.cancellationSource(), owner.currentOrder.summary().title, owner.currentOrder.summary().subtitle
					)
					owner.dispatch(
						OrderStateCommand.NOTIFY_ORDER_CANCELLED,
						info
					)
				} else if (rideStatus === OrderStatus.ASSIGNED) {
					owner.dispatch(
						OrderStateCommand.NOTIFY_ORDER_FAILED,
						OrderRecreateCommand.ORDER_WAS_REASSIGNED
					)
				} else if (rideStatus === OrderStatus.SEARCH && orderInfo.hasStarted()) {
					owner.dispatch(
						OrderStateCommand.NOTIFY_ORDER_FAILED,
						OrderRecreateCommand.DRIVER_WAS_UNASSIGNED
					)
				} else {
					owner.updateTipsInfo()
					owner.updateTripInfo()
					owner.updateSosButton()
				}
			}

			else -> owner.navigate()
		}
	}

	/**
	 * Kind 3 wraps the notifications-enabled check in a Single. Every other kind asks the delivery
	 * service to update the current order with the given record.
	 */
	override fun apply(eventData: Any?): Any? {
		when (kind) {
			3 -> {
				val areNotificationsEnabled = owner.contextProvider.contextHolder().context
				return Single2.just(v_2(areNotificationsEnabled).a.areNotificationsEnabled())
			}

			else -> return owner.deliveryService.requestUpdate(owner.currentOrder, eventData as DeliveryRecord)
		}
	}

	/**
	 * Kinds other than 6 match only the exact object held as currentOrder.
	 */
	override fun test(eventData: Any?): Boolean {
		when (kind) {
			// True only when the current order's driver has the given id; missing driver info or a
			// missing driver gives false.
			6 -> {
				val driverId = eventData as EntityId
				val currentOrderDriverId = owner.currentOrder.driverInfo
				if (currentOrderDriverId != null) {
					val driver = currentOrderDriverId.driver()
					if (driverId == driver?.driverId) {
						return true
					}
				}
				return false
			}

			else -> return eventData === owner.currentOrder
		}
	}
}
