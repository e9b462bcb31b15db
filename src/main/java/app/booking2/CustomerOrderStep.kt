/*
 * Runs one of three booking steps chosen by stepKind: 0 confirms the order, 1 edits waypoints, and
 * any other value shows the order summary. Every hook reads the shared coordinator.orderStream.
 * For the summary kind, showChild may trim the route before the parent shows the child, and
 * getChildRouter sets up its presenter depending on what createScreen returns.
 */
package app.booking2

import app.api2.Visibility
import app.checkout.flow.Controller
import app.checkout3.MainScreen
import app.util6.JsonHelper
import app.logging.LogLevel
import app.passenger.PassengerListener
import app.passenger.PassengerListener as ChildManager
import app.places.PlaceResult
import app.presentation.DefaultViewModel
import app.ride.ui.RideFormCommand
import app.events3.CardScanResult
import ui.colors.RandomizedDelay
import ui.colors.RandomizedDelay as WaypointEditorConfig
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity

/**
 * A booking step selected by [stepKind]:
 * 0 is ConfirmPickupStep, 1 is DropoffLocationStep, any other value is OrderSummaryStep.
 */
class CustomerOrderStep(
        parentRouter: Controller,
        coordinator: MainScreen,
        val stepKind: Int
) : ChildHostController(parentRouter, coordinator) {

    /**
     * Any value other than 0 or 1 gets the summary name, the same as in the other when blocks.
     */
    override fun getStepName(): String = when(stepKind) {
        0 -> "ConfirmPickupStep"
        1 -> "DropoffLocationStep"
        else -> "OrderSummaryStep"
    }

    /**
     * Kind 1 only logs and does not call super.onHide, so the parent's hide behaviour runs only
     * for the other kinds.
     */
    override fun onHide() {
        when(stepKind) {
            1 -> { // if stream is null or regionInfoResponse is null when onEnd is called, log a warning
                coordinator.orderStream.let {
                    if(it == null) {
                        logger.warn("DropoffLocationStep: stream is null when onEnd is called")
                    } else {
                        if(JsonHelper.placeOf(it).regionInfo == null) {
                            logger.warn("DropoffLocationStep: regionInfoResponse is null when onEnd is called")
                        }
                    }
                }
            }
            else -> super.onHide()
        }
    }

    override fun shouldSkip() : Boolean = when(stepKind) {
        1 -> { // check if should skip dropoff location
            val stream = coordinator.orderStream
            val regionInfoResponse = JsonHelper.placeOf(stream).regionInfo
            if (regionInfoResponse == null) {
                logger.debug("DropoffLocationStep: regionInfoResponse is null when shouldSkip is called")
            }
            // && binds before ||, so the step is skipped when regionInfo exists and is not
            // REQUIRED, or when the registry holds more than one item; with two items it is
            // skipped even when the dropoff is REQUIRED.
            regionInfoResponse != null && regionInfoResponse.info.visibility != Visibility.REQUIRED
                    || (stream.driverRegistry.items as List<*>).size > 1
        }
        else ->  super.shouldSkip()
    }

    override fun showChild() {
        if (stepKind == 2) {
            val stream = coordinator.orderStream
            val route = stream.driverRegistry
            val stop = JsonHelper.placeOf(stream)
            if (stop != null && stop != PlaceResult.EMPTY && stop.regionInfo.info.visibility == Visibility.HIDDEN) {
                val size = (route.items as List<*>).size
                // Removing from the end keeps indices valid: with size 3, i=1 removes index 2 and
                // i=2 removes index 1, leaving only index 0; size 0 or 1 runs no iteration.
                for (i in 1 until size) {
                    route.removeItem(size - i)
                }
            }
        }
        // Runs after the trim, so the parent shows the child with the shortened route.
        super.showChild()
    }

    override fun getChildRouter(): Controller = when(stepKind) {
        0 -> BookingController(this, parentRouter.context, coordinator.orderStream)
        1 -> ChildTransitionController(this, parentRouter.context, coordinator.orderStream, WaypointEditorConfig(1, 1, 4), 0)
        else -> {
            val screen = createScreen()
            OrderPresenter(this, parentRouter.context, coordinator.orderStream, screen).also {
                // The cross close button and bottom transition are set only when the screen is a
                // SetWaypointsStep that would itself be skipped.
                if (screen is SetWaypointsStep && screen.shouldSkip()) {
                    it.emitActionWithValue(RideFormCommand.SET_CLOSE_BUTTON_AS_CROSS, true)
                    it.transitionDirection = CardScanResult.TO_BOTTOM
                }
            }
        }
    }

    /**
     * Each kind logs a TRACE entry, then opens its page under requestCode with RIGHT_TO_LEFT; only
     * the page class and the logged name differ.
     */
    override fun handleChildResult(requestCode: Int, childManager: ChildManager) = when(stepKind) {
        0 -> {
            val enterAnim = CardScanResult.RIGHT_TO_LEFT
            parentRouter.logger.log(LogLevel.TRACE, null, Controller.formatLog("ChildManager",  "showConfirmOrderPage", requestCode, enterAnim))
            (childManager as DefaultViewModel).showPage(CustomerConfirmOrderActivity::class.java, requestCode, enterAnim)
        }
        1 -> {
            val enterAnim = CardScanResult.RIGHT_TO_LEFT
            parentRouter.logger.log(LogLevel.TRACE, null, Controller.formatLog("ChildManager", "showEditWaypointsPage", requestCode, enterAnim))
            (childManager as DefaultViewModel).showPage(CustomerEditWaypointsActivity::class.java, requestCode, enterAnim)
        }
        else -> {
            val enterAnim = CardScanResult.RIGHT_TO_LEFT
            parentRouter.logger.log(LogLevel.TRACE, null, Controller.formatLog("ChildManager", "showOrderSummaryPage", requestCode, enterAnim))
            (childManager as DefaultViewModel).showPage(CustomerOrderSummaryActivity::class.java, requestCode, enterAnim)
        }
    }
}
