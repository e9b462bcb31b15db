package app.navigation.order;

import anim.Direction;
import app.api2.VehicleType;
import app.checkout.flow.BaseLocationScreen;
import app.checkout.flow.BaseScreenPresenter;
import app.core2.BaseScreen;
import app.locale2.AppComponent;
import app.pairs.LabeledValue;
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
    /** Hook for screens that start work when they attach; the base does nothing. */
    public void onAttach() {
    }

    /** Hook for screens that release work when they detach; the base does nothing. */
    public void onDetach() {
    }

    /** Hook for screens that start their streams; the base does nothing. */
    public void onStart() {
    }

    /** Hook for screens that stop their streams; the base does nothing. */
    public void onStop() {
    }

    /** Hook for screens that take their dependencies from the app component; the base does nothing. */
    public void inject(AppComponent component) {
    }

    /** The screen's transition direction where it picks one; null leaves the default. */
    public Direction transitionDirection() {
        return null;
    }

    /** Screen actions, for screens that handle them under this name; the base ignores them. */
    public void onEvent(LabeledValue event) {
    }

    /** Screen actions go to onEvent unless a screen handles them itself. */
    @Override
    public void handleAction(LabeledValue event) {
        onEvent(event);
    }
}
