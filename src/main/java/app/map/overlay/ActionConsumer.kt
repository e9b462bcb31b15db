/*
 * Runs one of many unrelated callbacks for each accepted value, chosen by the integer kind fixed
 * at construction. Each kind casts target and value to the types it expects. accept sorts the
 * kinds into five private handlers: general one-step actions, plain navigation, logged navigation,
 * analytics parameter filling, and a deferred action on the main screen for every kind outside 0
 * to 28. Each handler then switches on kind again. No state is kept between calls, and pairing a
 * kind with the wrong target or value type fails at the cast with a ClassCastException.
 */
package app.map.overlay

import android.content.pm.ShortcutManager
import app.accessor.ScreenPresenter
import events.FormParams
import app.api2.VehicleType
import app.api2.BrandConfig
import app.api2.Environment
import app.callbacks.CallbackRelay
import app.checkout.flow.BaseFlow
import app.checkout.flow.Controller
import app.checkout.flow.LocationPermissionScreen
import app.checkout3.HomeEventHandler
import app.checkout3.MainScreen
import app.compose.ComposePresenter
import app.compose.ComposeViewModel
import app.context2.ContextHolder
import app.contracts.TextReader
import app.customer.navigation.CustomerNavigator
import app.events2.NotificationEvent
import app.events2.PaymentEvent
import app.events2.SettingsEvent
import app.events3.Observer
import app.events3.CardScanResult
import app.holder.TaggedDispatcher
import app.host.ScreenHost
import locale.MoneyFormatter
import locale.NumberFormatter
import app.logging.LogLevel
import app.maps.DispatchPresenter
import app.mapstate.MapState
import app.messages.PaymentMethod
import app.navigation.ActivityNavigator
import app.passenger.PassengerOrder
import app.pickup.PickupEffect
import app.pickup.PickupEvent
import app.route.model.MarkerModel
import app.route.model.RouteLayer
import app.presenter3.ViewAttachListener
import app.rx.RxDefaults
import app.schedule.ScheduleHandler
import app.schedule.ScheduleView
import app.session.SessionManager2
import app.shortcuts.ShortcutRegistry
import signals.Trigger
import app.signup.AuthController
import app.signup.AuthStep
import app.signup.FirstSignInStep
import app.signup.ProfileStep
import app.signup.SetupStep
import app.signup.SignInStep
import app.signup.WaitLocationStep
import app.errors.ErrorFactory
import app.tasks.TaskRunner2
import app.util4.MoneyUtil
import app.web.WebUtils
import com.lanviren.taxi.passenger.view.PassengerAuthActivity as AuthActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity
import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity as DocumentsActivity
import com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity as IdentityCodeActivity
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.passenger.view.PassengerUserInfoActivity
import com.lanviren.taxi.customer.view.CustomerMainActivity
import java.util.function.Consumer

/**
 * Consumer shared by several callbacks; [kind] selects which one runs against [target].
 */
class ActionConsumer(val target: Any, val kind: Int) : Consumer<Any> {
    /**
     * Every kind from 0 to 28 is listed in exactly one branch, so only a kind outside that range
     * takes the runnable path and casts target to MainScreen.
     */
    override fun accept(value: Any) {
        when (kind) {
            0,1,2,3,4,5,6,7,8,9,13,17,19,20,21,22,23,24,28 -> handleGeneral(value)
            10,11,18 -> handleNavigation(value)
            12,14,15,16 -> handleLoggedNavigation(value)
            25,26,27 -> handleAnalytics(value)
            else -> handleRunnable(value)
        }
    }

    /**
     * Fills the analytics FormParams passed as value. Kinds 25 and 27 add one value under a fixed
     * key, while kind 26 writes a whole order summary.
     */
    private fun handleAnalytics(value: Any) {
        when (kind) {
            25 -> {
                val param = target as PaymentMethod
                (value as FormParams).putValue(param,"order_payment_method")
            }
            26 -> {
                val order = target as PassengerOrder
                val params = value as FormParams
                // Distance and duration are null when the order has no route, and they are then
                // written as 0.0 below rather than left out.
                val mileage = order.info().route?.distance
                val time = order.info().route?.duration
                // Pre-orders are tagged "pre-order" and every other order "regular"; the promo
                // field below likewise reduces the code to "yes" or "no".
                params.putString("schedule type", if (order.isPreOrder()) {
                    "pre-order"
                } else {
                    "regular"
                })
                params.putValue(order.serviceType(), "service type")
                params.putString("promo", if (order.promoCode() != null) {
                    "yes"
                } else {
                    "no"
                })
                params.putValue(order.paymentMethod()?.title, "final payment method")
                // Each cost is written twice, as formatted text and as a numeric amount. The final
                // cost also sets revenue and currency on the params.
                val moneyFormatter = MoneyFormatter.DEFAULT
                params.putString("estimated cost", moneyFormatter.format(order.info().estimation?.cost))
                params.putDouble("estimated cost amount", MoneyUtil.toAmount(order.info().estimation?.cost))
                params.putString("cost", moneyFormatter.format(order.finalCost()))
                params.putDouble("cost amount", MoneyUtil.toAmount(order.finalCost()))
                params.putString("tip", NumberFormatter.DEFAULT.format(order.tip()))
                params.putDouble("mileage", mileage?.toDouble() ?: 0.0)
                params.putDouble("duration", time?.toDouble() ?: 0.0)
                params.revenue = MoneyUtil.toAmount(order.finalCost())
                params.currency = MoneyUtil.currencyCode(order.finalCost())
            }
            27 -> {
                val vClass = target as VehicleType
                (value as FormParams).putValue(vClass, "order_vehicle_class")
            }
        }
    }

    /**
     * Saves the action as the screen's pending action, then subscribes to the feature check and
     * adds that subscription to the screen's disposables.
     */
    private fun handleRunnable(value: Any) {
        val screen = target as MainScreen
        val action = value as Runnable
        // The action is recorded on the screen before the check starts, so it is in place whether
        // the check completes or not.
        screen.pendingAction = action
        screen.disposables.addAll(arrayOf(
            // The screen's location checks (as the waypoint screens' readiness check): the
            // pending action runs once they complete, a resolution they ask for goes to the handler.
            screen.orderRequest.checkFeatures()
                .doOnComplete(TaskRunner2(
                    14,
                    screen,
                    action
                ))
                .subscribe(
                    HomeEventHandler(
                        screen,
                        22
                    ), RxDefaults.ERROR_HANDLER, RxDefaults.EMPTY_ACTION)
        ))
    }

    /**
     * Every kind here reads value as an Int screen id and logs a page call. Kinds 14 and 15 also
     * open an activity for that id.
     */
    private fun handleLoggedNavigation(value: Any) {
        when (kind) {
            12 -> {
                val step = target as SetupStep
                step.logCall("showSelectCompanyPage", arrayOf<Any>(value as Int, CardScanResult.RIGHT_TO_LEFT))
                step.navigator()
            }
            14 -> {
                val step = target as FirstSignInStep
                val args = arrayOf<Any>(value as Int, CardScanResult.RIGHT_TO_LEFT)
                // Stamps the current time and marks the step finished before the call is logged at
                // TRACE level and the status page opens right-to-left.
                step.startTime = System.currentTimeMillis()
                step.finished = true
                step.flow.logger.log(LogLevel.TRACE, null, BaseFlow.formatCall("View", "showSignInStatusPage", args))
                (step.navigator() as ActivityNavigator).open(
                    SignInStatusActivity::class.java,
                    value,
                    CardScanResult.RIGHT_TO_LEFT
                )
            }
            15 -> {
                val manager = target as app.creditcard.AddCreditCardController
                val screenId = value as Int
                // The main page opens with no animation, unlike the right-to-left slide used by
                // the sign-in kinds.
                val animation = CardScanResult.NONE
                manager.logger.log(LogLevel.TRACE, null, BaseFlow.formatCall("ChildManager", "showMainPage", arrayOf<Any>(screenId, animation)))
                val navigator = manager.scope.locationSource as CustomerNavigator
                navigator.open(
                    CustomerMainActivity::class.java,
                    screenId,
                    animation
                )
            }
            16 -> {
                val step = target as ProfileStep
                val screenId = value as Int
                step.pending = true
                step.autoSubmit = true
                step.logCall("showSelectProfilePage", arrayOf<Any>(screenId, step.flow.transitionDirection))
                step.navigator()
            }
        }
    }

    /**
     * Opens an activity for the Int screen id in value. Kind 18 may also reset a stored flag
     * first.
     */
    private fun handleNavigation(value: Any) {
        when (kind) {
            10 -> {
                val controller = target as AuthController
                val navigator = controller.scope.locationSource as ActivityNavigator
                // Kind 10 always slides right-to-left, while kind 11 uses the flow's current
                // transition direction.
                navigator.open(IdentityCodeActivity::class.java, value as Int, CardScanResult.RIGHT_TO_LEFT)
            }
            11 -> {
                val step = target as AuthStep
                (step.navigator() as ActivityNavigator).open(
                    AuthActivity::class.java,
                    value as Int,
                    step.flow.transitionDirection
                )
            }
            18 -> {
                val step = target as SetupStep
                val screenId = value as Int
                val manager = step.flow
                // The stored DEMO_MODE_STEP_WAS_SHOWN value is reset to "false" only outside the
                // demo environment; in demo it keeps whatever kind 13 last wrote. The cast
                // requires the service actor's last message to be a BrandConfig.
                if ((manager.getServiceActor().lastMessage as BrandConfig).serviceSpace != Environment.DEMO) {
                    manager.scope.networkGateway.putString("DEMO_MODE_STEP_WAS_SHOWN", false.toString())
                }
                step.logCall("showUserInfoPage", arrayOf<Any>(screenId, manager.transitionDirection))
                (step.navigator() as ActivityNavigator).open(
                    PassengerUserInfoActivity::class.java,
                    screenId,
                    manager.transitionDirection
                )
            }
        }
    }

    /**
     * Runs small one-off actions keyed by kind. Most cast target and value and make a single call,
     * and kinds 13, 17 and 19 open the sign-in status page with the flow's transition direction.
     */
    private fun handleGeneral(value: Any) {
        when (kind) {
            0 -> {
                // With no click handler the value is ignored; otherwise a Trigger is pushed onto
                // the host's click stream.
                val handler = (target as Presenter).mapClickHandler
                if (handler != null) {
                    (handler.host as ScreenHost).clicks.onNext(Trigger)
                }
            }
            1 -> {
                val manager = target as SessionManager2
                @Suppress("UNCHECKED_CAST")
                val tags = value as MutableList<Any?>
                // The list is stored before the growth build number is appended, so the stored
                // list holds that number too because it is the same instance. The value must
                // therefore be a mutable list.
                manager.tagList = tags
                tags.add(SessionManager2.growthBuildNumber)
                // tagsLoaded is set before isReadyToStart is asked, so the readiness check sees
                // the tags as loaded.
                manager.tagsLoaded = true
                if (manager.isReadyToStart()) {
                    manager.startInitialization()
                }
            }
            2 -> {
                val relay = target as CallbackRelay
                val reader = value as TextReader
                // With no listener set on the relay, the reader is dropped.
                relay.listener?.accept(reader)
            }
            3 -> {
                val host = target as ScreenHost
                val listener = value as ViewAttachListener
                // The listener is removed whether or not a view exists. It is told of the detach
                // only when the host currently holds a view.
                host.listeners.remove(listener)
                val view = host.view
                if (view != null) {
                    listener.onViewDetached(view)
                }
            }
            // Kind 4 accepts the value and does nothing.
            4 -> Unit
            5 -> (target as DispatchPresenter).showMarker(value as MarkerModel)
            6 -> (target as DispatchPresenter).showRoute(value as RouteLayer)
            7 -> {
                val presenter = target as ComposePresenter
                val text = (value as String).substring(0, 300)
                (presenter.delegate as ComposeViewModel).recipients.setValue(text)
            }
            8 -> {
                (target as LocationPermissionScreen).locationController.checkLocationFeatures()
            }
            9 -> {
                val state = target as MapState
                (value as Observer).onNext(state.current)
            }
            13 -> {
                val step = target as SetupStep
                val screenId = value as Int
                val manager = step.flow
                // Kind 13 records the demo step as shown ("true") before opening the status page,
                // and kind 18 may later set it back to "false".
                manager.scope.networkGateway.putString("DEMO_MODE_STEP_WAS_SHOWN", true.toString())
                step.logCall("showSignInStatusPage", arrayOf<Any>(screenId, manager.transitionDirection))
                (step.navigator() as ActivityNavigator).open(
                    SignInStatusActivity::class.java,
                    screenId,
                    manager.transitionDirection
                )
            }
            17 -> {
                val step = target as SignInStep
                step.logCall("showSignInStatusPage", arrayOf<Any>(value as Int, step.flow.transitionDirection))
                (step.navigator() as ActivityNavigator).open(
                    SignInStatusActivity::class.java,
                    value,
                    step.flow.transitionDirection
                )
            }
            19 -> {
                val step = target as WaitLocationStep
                // Opens the same page in the same way as kind 17, but for the wait-location step.
                step.logCall("showSignInStatusPage", arrayOf<Any>(value as Int, step.flow.transitionDirection))
                (step.navigator() as ActivityNavigator).open(
                    SignInStatusActivity::class.java,
                    value,
                    step.flow.transitionDirection
                )
            }
            20 -> {
                val event = target as NotificationEvent
                // The URL comes from the event payload, and the accepted value is the activity the
                // URL is opened from.
                val url = event.payload as String
                WebUtils.openUrl(value as CustomIntegrationActivity, url)
            }
            21 -> {
                // The documents presenter's OBTAIN_IMAGE: its photo source goes to the screen's
                // photo source handler (ItemScreenContract, a ScreenListener).
                val event = target as SettingsEvent
                (value as app.accessor.ItemScreenContract).onMessage(event.payload as app.checkout.flow.PhotoSource)
            }
            22 -> {
                val presenter = target as ScreenPresenter
                // Only an explicit false emits a focus-changed effect; null and true are ignored.
                val focused = value as Boolean?
                if (focused != null && !focused) {
                    presenter.effects.onNext(PickupEffect(PickupEvent.FOCUS_CHANGED, null))
                }
            }
            23 -> {
                val dispatcher = target as TaggedDispatcher
                val shortcutId = value as String
                // The context comes from the object the tagged dispatcher wraps.
                val contextHolder = dispatcher.target as ContextHolder
                val context = contextHolder.context
                // Removes the single dynamic shortcut with this id, then calls the registry's
                // saver for the same context.
                context.getSystemService(ShortcutManager::class.java).removeDynamicShortcuts(listOf(shortcutId))
                ShortcutRegistry.saver(context)
                // When the registry lists at least one listener, an error built from its iterator
                // is thrown out of accept. An empty list returns normally.
                val iterator = (ShortcutRegistry.listeners(context) as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    throw ErrorFactory.fromIterator(iterator)
                }
            }
            24 -> {
                // The notification screen's OPEN_URL event (ScreenBinder kind 5) carries the URL.
                val event = target as app.pairs.TypedValue2<*, *>
                val url = event.payload as String
                // The URL is opened from the NotificationDetailsActivity passed as value.
                WebUtils.openUrl(value as NotificationDetailsActivity, url)
            }
            28 -> {
                val handler = target as ScheduleHandler
                val time = value as Long
                // The picked time in milliseconds goes through the controller's date converter and
                // date format before it fills the schedule view's date label.
                val controller = handler.controller
                (controller.screen as ScheduleView).dateLabel.setText(
                    controller.formats.dateFormat().format(controller.dateConverter().fromMillis(time))
                )
            }
        }
    }
}
