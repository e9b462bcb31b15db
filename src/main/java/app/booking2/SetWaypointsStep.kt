/*
 * Opens the edit-waypoints page with a bottom entry animation and a cross close button.
 * CustomerOrderStep also calls shouldSkip to decide how to set up its presenter's close button and
 * transition.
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
import app.ride.ui.OrderFormCommand
import app.events3.CardScanResult
import ui.colors.RandomizedDelay
import ui.colors.RandomizedDelay as WaypointEditorConfig
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity

/**
 * Step that shows the edit waypoints screen.
 */
class SetWaypointsStep(
        parentRouter: Controller,
        coordinator: MainScreen
): ChildHostController(parentRouter, coordinator) {

    override fun getStepName(): String = "SetWaypointsStep"

    val showCloseButton = true

    override fun shouldSkip() : Boolean {
        val stop = JsonHelper.placeOf(coordinator.orderStream)
        // A null stop and PlaceResult.EMPTY both count as no stop, which makes both flags false,
        // so shouldSkip returns false.
        val hasStop = (stop != null && stop != PlaceResult.EMPTY)
        val isDropoffRequired = hasStop && stop!!.regionInfo.info.visibility == Visibility.REQUIRED
        val isIntermediateStopOptional = hasStop && stop!!.isIntermediateStopOptional

        // Skips only when the dropoff visibility is not REQUIRED and the stop marks intermediate
        // stops optional; showCloseButton is always true.
        return showCloseButton && !isDropoffRequired && isIntermediateStopOptional
    }

    override fun getChildRouter(): Controller {
        return ChildTransitionController(this, parentRouter.context, coordinator.orderStream, WaypointEditorConfig(4),
            1).apply {
            // Tells the child controller to draw its close button as a cross, using the same flag
            // that shouldSkip reads.
            emitActionWithValue(OrderFormCommand.SET_CLOSE_BUTTON_AS_CROSS, showCloseButton)
        }
    }

    override fun handleChildResult(requestCode: Int, childManager: ChildManager) {
        val enterAnim = CardScanResult.FROM_BOTTOM
        parentRouter.logger.log(LogLevel.TRACE, null, Controller.formatLog("ChildManager", "showEditWaypointsPage", requestCode, enterAnim))
        (childManager as DefaultViewModel).showPage(
            CustomerEditWaypointsActivity::class.java,
            requestCode,
            enterAnim
        )
    }
}
