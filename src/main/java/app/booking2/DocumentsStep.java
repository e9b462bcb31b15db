/*
 * Plugs the passenger documents page into the checkout flow as one child step. The step is enabled
 * when featureFlags accepts the current order stream, and its child is a DocumentsStepPresenter
 * built from that stream and featureFlags. On a result it logs the call at trace level and then
 * opens PassengerDocumentsActivity with a right-to-left transition. featureFlags must be assigned
 * before isEnabled or getChildRouter runs, as both read it.
 */
package app.booking2;

import app.checkout.flow.Controller;

import app.checkout3.MainScreen;

import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity;

import app.events3.CardScanResult;

import app.logging.LogLevel;

import app.navigation.ActivityNavigator;

import app.passenger.PassengerListener;

import app.inapp.FilteredListController;

import app.order.CreateOrderStream2;

public final class DocumentsStep extends ChildHostController {
    public FilteredListController featureFlags;

    public DocumentsStep(Controller parentController, MainScreen orderCoordinator) {
        super(parentController, orderCoordinator);
    }

    @Override
    public final boolean isEnabled() {
        CreateOrderStream2 orderSession = coordinator.orderStream;
        FilteredListController controller = featureFlags;
        // checkItems is called with false here, while the presenter calls it with true to decide
        // whether saving is enabled.
        int i = controller.checkItems(orderSession, false) ? 1 : 0;
        return i != 0;
    }

    @Override
    public final Controller getChildRouter() {
        CreateOrderStream2 orderSession = coordinator.orderStream;
        return new DocumentsStepPresenter(this, parentRouter.context, orderSession, featureFlags);
    }

    @Override
    public final void handleChildResult(int requestCode, PassengerListener impl) {
        CardScanResult regularAnimation = CardScanResult.RIGHT_TO_LEFT;
        Object[] arrayOfObject = new Object[2];
        arrayOfObject[0] = requestCode;
        arrayOfObject[1] = regularAnimation;

        parentRouter.logger.log(LogLevel.TRACE, null, Controller.formatCall("PassengerListener", "showDocumentsPage", arrayOfObject));
        ((ActivityNavigator) impl).openActivity(PassengerDocumentsActivity.class, requestCode, regularAnimation);
    }

    @Override
    public final String getStepName() {
        return "DocumentsStep";
    }
}
