package app.navigation.order;

import app.api2.VehicleType;
import app.checkout.flow.BaseLocationScreen;
import app.checkout.flow.BaseScreenPresenter;
import app.core2.BaseScreen;
import app.locale2.AppComponent;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;

import events.Cache;

/**
 * Screen base that records where navigation should go when it closes; the target starts as NONE.
 */
public abstract class OrderNavigationBase extends BaseLocationScreen {
    public BaseScreenPresenter delegate;
    public OrderNavigationTarget navigationTarget = OrderNavigationTarget.NONE;

    public OrderNavigationBase(Cache cache) {
        super(cache);
    }

    public abstract void bindViewModel(AppComponent appComponent);

    /**
     * Returns the preset delegate, which is null unless assigned before this is called.
     */
    @Override
    public final BaseController createInteractor(ServiceBundle serviceBundle) {
        return this.delegate;
    }

    @Override
    public final void initialize() {
        bindViewModel(getServiceActor().appComponent);
    }

    /**
     * The vehicle type is only stored when the controller is a BaseScreen; otherwise the call has
     * no effect.
     */
    public final void setOrderStatus(VehicleType vehicleType2) {
        BaseController baseController = this.controllerInteractor;
        if (baseController instanceof BaseScreen) {
            ((BaseScreen) baseController).vehicleType = vehicleType2;
        }
    }

    // Hooks the order screens override (other versions of the screen code); nothing calls
    // onStart, onStop and onDestroy yet.

    /** The controller's actions (handleAction) go to onEvent, which the order screens override. */
    @Override
    public void handleAction(app.pairs.LabeledValue action) {
        onEvent(action);
    }

    public void onEvent(app.pairs.LabeledValue event) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** The system's changes (onPendingUpdate) go to onTimezoneChanged, which the main screen overrides. */
    @Override
    public void onPendingUpdate(app.core3.SystemChangeEvent event) {
        onTimezoneChanged(event);
    }

    public void onTimezoneChanged(app.core3.SystemChangeEvent event) {
    }

    /** The exit transition (getTransitionDirection), under the name the main screen overrides. */
    public app.events3.CardScanResult transitionType() {
        return getTransitionDirection();
    }
}
