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
    /** The platform services the main screen reads (location, network, locale, content view). */
    public app.core.AppServices services = new app.core.AppServices(getServiceActor().clientConfig.settings.context);

    public OrderNavigationBase(Cache cache) {
        super(cache);
    }

    /** The screen's context, as MainScreen passes it; the context is the screen's sub-component. */
    public OrderNavigationBase(app.context.ScreenContext context) {
        this((Cache) context);
    }

    /**
     * Binds the screen's view model from the app component. Screens override this form or the
     * component-holder form below; by default the holder made from the component is bound.
     */
    public void bindViewModel(AppComponent appComponent) {
        // The main screen takes its dependencies and its screen state under the name initialize.
        initialize(appComponent.settings);
        bindViewModel(new app.di.ComponentHolder(appComponent));
    }

    /** The component-holder form, as the exit-aware, ride map and waypoint screens bind; nothing by default. */
    public void bindViewModel(app.di.ComponentHolder components) {
    }

    /** The child screen shown over this one (the trip, checkout or rating screen); null when none is open. */
    public final app.checkout.flow.Controller getStateMachine() {
        return (app.checkout.flow.Controller) children.map.get(this);
    }

    /** Closes the child screen shown over this one (cancelChild), as the checkout screen does before its SOS prompt. */
    public final void dismissOverlays() {
        cancelChild();
    }

    /** The session's account as the profile screens read it (getState().accountInfo): the service actor's party. */
    public final AccountState getState() {
        app.passenger.TradeSessionController session = getServiceActor();
        return new AccountState(session == null ? null : session.party);
    }

    /** The account info a screen opens on. */
    public static final class AccountState {
        public final app.messages.AccountInfo accountInfo;

        public AccountState(app.messages.AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
        }
    }

    /** The session's state that the order screens read (kept by the service actor; null before a session). */
    public final app.accounts.SessionState getSessionState() {
        return getServiceActor().sessionState;
    }

    /**
     * Returns the preset delegate, which is null unless assigned before this is called; a screen
     * that binds its view model as controller (the route screen) gets that one.
     */
    @Override
    public final BaseController createInteractor(ServiceBundle serviceBundle) {
        return this.delegate != null ? this.delegate : this.controller;
    }

    @Override
    public final void initialize() {
        bindViewModel(getServiceActor().clientConfig);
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

    /** Tells the screen to show what the command names (emitAction, without a value), as the order form calls it. */
    public final void showScreen(Enum command) {
        emitAction(command);
    }

    // Hooks the order screens override (other versions of the screen code); nothing calls
    // onStart, onStop and onDestroy yet.

    /** The controller's actions (handleAction) go to onEvent, which the order screens override. */
    @Override
    public void handleAction(app.pairs.LabeledValue action) {
        if (action instanceof ui.event.ScreenEvent) {
            handleAction((ui.event.ScreenEvent) action);
            return;
        }
        onEvent(action);
    }

    /** A screen event of the controller (the tariff screen overrides this); by default it goes to onEvent too. */
    public void handleAction(ui.event.ScreenEvent event) {
        onEvent(event);
    }

    /** By default an action is the view's event (onViewEvent, which the main screen overrides). */
    public void onEvent(app.pairs.LabeledValue event) {
        onViewEvent(event);
    }

    /** The start of the screen (the controller's: its subscriptions), which the order screens extend. */
    @Override
    public void onStart() {
        super.onStart();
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

    /** Hook for screens that start work when they attach; the base does nothing. */
    public void onAttach() {
    }

    /** Hook for screens that release work when they detach; the base does nothing. */
    public void onDetach() {
    }

    /** The child screen's controller (getStateMachine), under the name the main screen overrides. */
    public app.checkout.flow.Controller controller() {
        return getStateMachine();
    }

    /** Hook for the view's events (the main screen dispatches them by type); the base ignores them. */
    public void onViewEvent(app.pairs.LabeledValue event) {
    }

    /** Hook for the main screen, which takes its dependencies from the DI app component; the base does nothing. */
    public void initialize(app.di.AppComponent component) {
    }

    /** Hook for screens that take their dependencies from the app component; the base does nothing. */
    public void inject(AppComponent component) {
    }

    /** The screen's transition direction where it picks one; null leaves the default. */
    public Direction transitionDirection() {
        return null;
    }

    // Members the trip presenter (app.order.events.TripPresenter) reads from its base.

    // services (above) is also the ScreenServices the trip presenter reads: AppServices extends it.
    /** Objects that follow the screen's lifecycle (the map, lifecycle callbacks). */
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
    /** The same list, under the name the map-pick screen adds its lifecycle callback to. */
    public final java.util.List<Object> lifecycleCallbacks = listeners;
    /** The same list, under the name the place-pick screen adds its start task to. */
    public final java.util.List<Object> startTasks = listeners;
    /** The screens' context (the session's ServiceBundle), as the place-pick screen keeps it once bound. */
    public ServiceBundle screenContext;
    public Object transition;
    public Object screen;
    public Object screenState;
    /** Where errors of the screen's streams are reported. */
    public app.logging.Logger2 errorReporter = logger;
    /** Where the app goes once this screen finishes; null for nowhere in particular. */
    public NavigationTarget pendingTarget;
    /** Whether the screen leaves with a right-to-left transition instead of defaultDirection. */
    public boolean rightToLeft;
    public anim.Direction defaultDirection = anim.Direction.LEFT_TO_RIGHT;
    private final TripModel tripModel = new TripModel(getServiceActor());

    /** The order's streams and settings the screen subscribes to. */
    public TripModel tripModel() {
        return tripModel;
    }

    public void setScreenState(Object state) {
        this.screenState = state;
    }

    /** Hook for screens that release what they hold; the base does nothing. */
    public void destroy() {
    }

    /** Hook for screens that take their dependencies from the trip component; the base does nothing. */
    public void inject(injection.TripComponent component) {
    }

    /** The close request (onCloseRequested), under the name the stop editor calls once its stop is picked, skipped or deleted: the screen finishes. */
    public void setPending(boolean pending) {
        onCloseRequested(pending);
    }
}
