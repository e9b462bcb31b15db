/*
 * Runs the address search screen. It prefills the input from a given waypoint and turns typed
 * queries into hint lookups whose results are stored and shown. A clicked hint is resolved into a
 * waypoint, which becomes the screen's result before the screen closes. Both flows read the same
 * controller stream and call back into this class through PresenterCallback, whose variant number
 * picks the step. The search flow must store the options before a click can index them, and
 * bindViewModel supplies the session that lookups use and the interactor that handleAction opens a
 * further screen with.
 */
package app.checkout3;

import java.util.List;

import app.actions.DefaultActionFactory;
import app.adapters.HintRenderer;
import app.address.screen.AddressScreen;
import app.address.strings.AddressStrings;
import app.dispatch5.SwitchAdapter;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import places.suggest.HintItem;
import app.locale2.AppComponent;
import app.messages.Address;
import app.messages.Waypoint;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import app.navigation2.DialogFactory;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.places.TrackerRegistry;
import app.pipeline.FetchStep;
import app.localization.MessageSource;
import app.tracking.ObjectHandler;
import app.presenter2.BaseController;
import app.presenter3.TextPresenter;
import app.ride.ui.AddressEvent;
import app.rx.Observable2;
import Sh.g_2;
import app.wrapper.EmptyAction;
import app.rx.functions.StandardFunctions;
import observers.ConsumerObserver;
import operators.ItemConcatOperator;
import filters.FilteredSource;
import app.rx.operators.MapOperator;
import app.rx.operators.SideEffectOperator;
import app.screen3.ScreenPresenter;
import app.geocoding.MapRenderer;
import app.session.SessionComponent;
import ui.event.AddressInputAction;
import ui.event.AddressInputEvent;
import app.util6.JsonHelper;
import cardscan.SettingsTransformV3;
import events.Cache;

public final class AddressPresenter extends OrderNavigationBase {

    /**
     * Source of the place lookups that PresenterCallback makes; it is set in bindViewModel, so
     * lookups depend on that having run.
     */
    public TrackerRegistry session;
    public Context2 interactor;
    /**
     * Hints from the latest completed search; a click's index is looked up in this list, so it
     * stays null until the first result arrives.
     */
    public List<HintItem> options;
    /**
     * The screen's result: the waypoint chosen by a click or returned by the opened screen, or
     * null after cancelling.
     */
    public Waypoint address;

    public AddressPresenter(Cache cache, Waypoint address) {
        super(cache);
        this.actionFactory = new DefaultActionFactory(22);
        this.address = address;
        // Both the waypoint and its address may be null; the view is prefilled only when an
        // address is present.
        if (address != null) {
            Address addr = address.address;
            if (addr != null) {
                emitActionWithValue(AddressEvent.SET_ADDRESS_VALUE, addr);
            }
        }
    }

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        BaseController controller = this.controller;

        // Search text: show progress, look up hints, store and show them.
        Observable2 updates = controller.stream;
        app.checkout3.MessageSource messageSource = new app.checkout3.MessageSource(28);
        Observable2 p = FlowUtils.assembleStream(new FilteredSource(updates, messageSource, 5));
        SwitchAdapter adapter = new SwitchAdapter(29);
        // Only items accepted by MessageSource(28) pass, and SwitchAdapter maps each of them to a
        // query; distinctBy with IDENTITY compares queries by themselves, so a repeated query is
        // not looked up again.
        Observable2 markers = FlowUtils.assembleStream(new MapOperator(p, adapter, 3))
                .distinctBy(StandardFunctions.IDENTITY);
        PresenterCallback callback4 = new PresenterCallback(this, 4);
        SettingsTransformV3 transform = StandardFunctions.EMPTY_CONSUMER;
        EmptyAction c3 = StandardFunctions.EMPTY_ACTION;
        // Each query first shows progress (variant 4), then variant 5 turns it into a place lookup
        // stream.
        Observable2 delay1 = FlowUtils.assembleStream(new SideEffectOperator(markers, callback4, transform, c3))
                .switchMap(new PresenterCallback(this, 5));
        PresenterCallback callback6 = new PresenterCallback(this, 6);
        // For each result list the steps run in this order: hide progress (6), store the list in
        // options (7), and only then show it (8). Any hint the user can see is therefore already
        // in options when a click arrives.
        Observable2 delay3 = FlowUtils.assembleStream(new SideEffectOperator(delay1, callback6, transform, c3));
        PresenterCallback callback7 = new PresenterCallback(this, 7);
        Observable2 delay4 = FlowUtils.assembleStream(new SideEffectOperator(delay3, callback7, transform, c3));
        PresenterCallback callback8 = new PresenterCallback(this, 8);
        MainScheduler e4 = StandardFunctions.ERROR_HANDLER;
        ConsumerObserver onLoad = new ConsumerObserver(callback8, e4);
        delay4.subscribe(onLoad);

        // Hint clicks: resolve the chosen hint into a waypoint.
        Observable2 clicks = controller.stream;
        ObjectHandler clickFilter = new ObjectHandler(29);
        // Click flow: variant 1 maps a clicked index to the stored hint, variant 2 resolves that
        // hint through the session, and variant 3 stores the waypoint and finishes.
        Observable2 pbClick = FlowUtils.assembleStream(new FilteredSource(clicks, clickFilter, 5));
        PresenterCallback callback1 = new PresenterCallback(this, 1);
        Observable2 s = FlowUtils.assembleStream(new MapOperator(pbClick, callback1, 3))
                .switchMap(new PresenterCallback(this, 2));
        PresenterCallback callback3 = new PresenterCallback(this, 3);
        ConsumerObserver clickRecord = new ConsumerObserver(callback3, e4);
        s.subscribe(clickRecord);

        // Both observers go into disposables so they are released with the presenter.
        disposables.add(onLoad, clickRecord);
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        SessionComponent navigationModule = component.session;
        ServiceBundle serviceBundle = navigationModule.getBundle();
        JsonHelper.validate(serviceBundle);
        ScreenPresenter screenPresenter = new ScreenPresenter(serviceBundle, 3);
        AddressStrings strings = screenPresenter.createStrings();
        AddressScreen workflow = (AddressScreen) screenPresenter.target;
        workflow.titleLabel.setIcon(screenPresenter.resources.get("CROSS"));
        workflow.titleLabel.setText(screenPresenter.provider.get().getAddressTitle());
        TextPresenter detailLoader = workflow.detailLoader;
        detailLoader.setText(strings.getSearchHint());
        detailLoader.setInputType(321);
        workflow.eventBus.setValue(strings.getHintsTitle());
        workflow.hintsList.setItemRenderer(new HintRenderer(20));
        screenPresenter.geocoder = (MapRenderer) component.addressServiceProvider.get();
        delegate = screenPresenter;
        session = navigationModule.getTrackerRegistry();
        Context2 context2 = component.bindings.createContext();
        JsonHelper.validate(context2);
        interactor = context2;
    }

    @Override
    public final void handleAction(LabeledValue action) {
        // Ordinal 0 clears the result before closing so no address is returned, ordinal 1 does
        // nothing, and ordinal 2 opens another screen for a result.
        switch (((AddressInputAction) ((AddressInputEvent) action).label).ordinal()) {
            case 0:
                address = null;
                finish();
                break;
            case 1:
                break;
            case 2: {
                Context2 navigator = interactor;
                Waypoint waypoint = address;
                // The current waypoint is handed to the opened screen. Its result passes through
                // ItemConcatOperator with FetchStep(15), and variant 0 then makes it the new
                // address and closes this screen.
                DialogFactory request = new DialogFactory(navigator, waypoint, 1);
                RideScreenRouter callback = new RideScreenRouter(navigator, 9);
                g_2 result = navigator.router.openForResult(this, request, callback);
                FetchStep predicate = new FetchStep(15);
                disposables.add(
                        FlowUtils.assembleOptional(new ItemConcatOperator(result, predicate, 0))
                                .subscribe(new PresenterCallback(this, 0),
                                        StandardFunctions.ERROR_HANDLER, StandardFunctions.EMPTY_ACTION));
                break;
            }
        }
    }
}
