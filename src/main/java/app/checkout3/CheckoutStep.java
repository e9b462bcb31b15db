/*
 * One presenter class serves three screens, chosen by variant: 0 is the tips list, 1 is the pickup
 * details form, and any other value is the referral share screen. bindViewModel builds each
 * screen's delegate. For variant 0 and the default it also fills the untyped state object. The
 * CreateOrderStream2 constructor supplies state for variant 1. subscribeToEvents then pushes
 * initial data into the screen, handleAction reacts to its actions, and getTransitionDirection
 * picks the animation. Every method switches on the same variant, so state must hold the type that
 * variant casts it to: a TipRatesProvider, a CreateOrderStream2, or a TypedHolder wrapping a
 * TaskLoader.
 */
package app.checkout3;

import app.accounts.TaskLoader;
import app.accounts.TipValueMapper;
import app.accounts.RequestHelper;
import app.api2.BrandConfig;
import app.callbacks.TaggedCallback;
import app.callbacks2.DispatchingCallback;
import app.events3.CardScanResult;
import app.flow.FlowUtils;
import app.holder.ResultPair;
import app.inapp.TipRatesProvider;
import app.util6.JsonHelper;
import app.dispatch9.ListenerAdapter;
import app.locale2.AppComponent;
import app.messages.Address;
import app.messages.Waypoint;
import app.navigation.order.OrderNavigationBase;
import app.observers.CallbackObserver;
import app.observers.ResultObserver;
import app.operators.TransformOperator;
import app.observableops.ObservableTransform;
import app.order.CreateOrderStream2;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.passenger.TradeSessionController;
import app.payment4.TypedHolder;
import details.DetailsScreen;
import app.referral.ReferralShareState;
import app.referral.SelectionController;
import app.ride.ui.AppInfoEvent;
import app.ride.ui.DefaultDetailsCommand;
import app.ride.ui.DetailsPayloadEvent;
import app.ride.ui.TitleSubtitle;
import app.route.Route;
import app.route.RouteItem;
import app.rx.Completion;
import app.rx.Observable2;
import app.core2.ScreenWorkflow;
import app.factory3.StoreHolder;
import app.subjects.EventSubject;
import app.localization.MessageSource;
import app.subjects.SubjectValues;
import disposables.SubscriptionHandle;
import app.tasks.ActionRunner;
import app.tracking.ObjectHandler;
import tips.TipsScreen;
import app.util4.GeoUtils;
import app.util4.StringUtils;
import handlers.DefaultHandlers;
import events.Cache;
import ui.event.ExitOnlyAction;
import ui.event.ExitOnlyEvent;
import ui.event.PickupDetailsAction;
import ui.event.PickupDetailsEvent;
import ui.event.TipsAction;
import ui.event.TipsEvent;

import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;

public final class CheckoutStep extends OrderNavigationBase {
    /**
     * Every switch in the class reads this value, and any value other than 0 or 1 falls into the
     * default branches.
     */
    public final int variant;
	/**
	 * Holds different data per variant, and each branch casts it to its own type. bindViewModel
	 * fills it for variant 0 and the default; the CreateOrderStream2 constructor fills it for
	 * variant 1.
	 */
	public Object state;

    /**
     * Works for any variant, but variant 1 gets its state only from the other constructor, because
     * bindViewModel's case 1 assigns none.
     */
    public CheckoutStep(Cache cache, int variant) {
        super(app.presenter2.PendingArgument.pass(CheckoutStep.class, cache, variant));
        this.variant = variant;
        variantSet = true;
    }

    /**
     * The base constructor runs initialize() (bindViewModel), which reads the variant, before this
     * constructor can set it; until then variant() gives the value the constructor passed to PendingArgument.
     */
    private boolean variantSet;

    /**
     * Only bindViewModel calls this; the other methods run after construction and read the field
     * directly.
     */
    private int variant() {
        return app.presenter2.PendingArgument.read(CheckoutStep.class, variantSet, variant);
    }

    @Override
    public final void subscribeToEvents() {
        switch (variant) {
            case 0: {
                // Each branch runs the base subscriptions first, then adds its own.
                super.subscribeToEvents();
                // Starts loading tip rates and sends the results to TaggedCallback tag 9. The
                // observer is kept in disposables so it is released together with the presenter.
                Observable2 loadTips = Observable2.from(((TipRatesProvider) this.state).loadTips());
                TaggedCallback taggedCallback = new TaggedCallback(this, 9);
                CallbackObserver callbackObserver = new CallbackObserver(taggedCallback, DefaultHandlers.onError);
                loadTips.subscribe(callbackObserver);
                this.disposables.add(callbackObserver);
                break;
            }
            case 1: {
                super.subscribeToEvents();
                CreateOrderStream2 createOrderStream2 = (CreateOrderStream2) this.state;
                // Prefills the form from route item 0. The title is its waypoint's address name,
                // or null when the waypoint or address is missing. The subtitle is the current
                // note, unwrapped from its Optional to null when empty.
                Waypoint firstRoutePoint = createOrderStream2.driverRegistry.getItem(0).waypoint;
                String str = null;
                Address address = firstRoutePoint != null ? firstRoutePoint.address : null;
                if (address != null) {
                    str = address.name;
                }
                String str2 = str;
                String note = (String) ((Optional) SubjectValues.current(createOrderStream2.note)).orElse(null);
                TitleSubtitle titleSubtitle = new TitleSubtitle(str2, note);
                emit(new DetailsPayloadEvent(DefaultDetailsCommand.SET_DEFAULT_DETAILS, titleSubtitle));
                break;
            }
            default: {
                super.subscribeToEvents();
                // Sends the brand's share app name and link to the view before subscribing to the
                // loader.
                TradeSessionController tradeSessionController = getSource();
                BrandConfig brandConfig = (BrandConfig) tradeSessionController.config;
                emitActionWithValue(AppInfoEvent.SET_APP_NAME, brandConfig.sharePassengerAppName);
                emitActionWithValue(AppInfoEvent.SET_APP_LINK, brandConfig.sharePassengerLink);
                TaskLoader taskLoader = (TaskLoader) ((TypedHolder) this.state).target;
                ResultPair resultPair = taskLoader.source;
                // startWith first emits the values already in the HashMap, then whatever the
                // subject emits afterwards, so the observer sees the current entries even if no
                // new event ever arrives.
                Observable2 values = ((EventSubject) resultPair.second).startWith(((HashMap) resultPair.first).values());
                CallbackObserver callbackObserver = new CallbackObserver(new TaggedCallback(this, 15), DefaultHandlers.onError);
                values.subscribe(callbackObserver);
                this.disposables.add(callbackObserver);
                break;
            }
        }
    }

	@Override
	public final void bindViewModel(AppComponent appComponent) {
        ScreenWorkflow screenWorkflow;
        // This runs from the base constructor, before the field is assigned, so it must go through
        // variant() rather than reading variant.
        switch (variant()) {
            case 0: {
                ServiceBundle serviceBundle = appComponent.session.getServices();
                JsonHelper.requireNonNull(serviceBundle);
                screenWorkflow = new ScreenWorkflow(serviceBundle, 11);
                ((TipsScreen) screenWorkflow.view).tipsSubject.setText(screenWorkflow.strings.current().tipsTitle());
                ((TipsScreen) screenWorkflow.view).tipsList.setListener(new ListenerAdapter(screenWorkflow, 1));
                // subscribeToEvents and handleAction for variant 0 both cast state to this
                // TipRatesProvider.
                this.delegate = screenWorkflow;
                this.state = appComponent.createTipRatesProvider();
                break;
            }
            case 1: {
                ServiceBundle serviceBundle2 = appComponent.session.getServices();
                JsonHelper.requireNonNull(serviceBundle2);
                screenWorkflow = new ScreenWorkflow(serviceBundle2, 5);
                MessageSource source = screenWorkflow.messages();
                ((DetailsScreen) screenWorkflow.view).toolbar.setIcon(screenWorkflow.icons.named("CROSS"));
                ((DetailsScreen) screenWorkflow.view).toolbar.setTitle(screenWorkflow.strings.current().pickupDetailsTitle());
                ((DetailsScreen) screenWorkflow.view).titleField.setHint(source.addressHint());
                ((DetailsScreen) screenWorkflow.view).subtitleField.setHint(source.noteHint());
                ((DetailsScreen) screenWorkflow.view).formSource.setText(source.doneLabel());
                // state is not touched here; the CreateOrderStream2 constructor assigns it after
                // the base constructor returns.
                this.delegate = screenWorkflow;
                break;
            }
            default: {
                ServiceBundle serviceBundle3 = appComponent.session.getServices();
                JsonHelper.requireNonNull(serviceBundle3);
                SelectionController selectionController = new SelectionController(serviceBundle3, 0);
                MessageSource source2 = selectionController.messages();
                ((ReferralShareState) selectionController.view).toolbar.setIcon(selectionController.icons.named("ARROW_LEFT"));
                ((ReferralShareState) selectionController.view).toolbar.setTitle(selectionController.strings.current().shareAppTitle());
                ((ReferralShareState) selectionController.view).referralState.setText(source2.referralText());
                ((ReferralShareState) selectionController.view).shareStatus.setOnClick(new DispatchingCallback(13, selectionController, source2));
                this.delegate = selectionController;
                TaskLoader taskLoader = (TaskLoader) appComponent.syncProvider.get();
                // Wrapping the loader in TypedHolder lets subscribeToEvents' default branch unwrap
                // it through target.
                this.state = new TypedHolder(taskLoader, 6);
                break;
            }
        }
    }

    @Override
    public CardScanResult getTransitionDirection() {
        // Tips fade in, pickup details slide to the bottom, and the share screen uses the base
        // class's direction.
        switch (this.variant) {
            case 0:
                return CardScanResult.FADE;
            case 1:
                return CardScanResult.TO_BOTTOM;
            default:
                return super.getTransitionDirection();
        }
    }

	@Override
	public final void handleAction(LabeledValue rawEvent) {
        switch (this.variant) {
            case 0: {
                TipsEvent event = (TipsEvent) rawEvent;
                // Ordinal 0 closes the screen, ordinal 1 saves a tip, and any other ordinal is
                // ignored.
                int ordinal = ((TipsAction) event.label).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        return;
                    }
                    // Action 1 carries the chosen tip as a Double; the unboxing here throws if the
                    // value is null.
                    double doubleValue = (Double) event.value;
                    RequestHelper tipsRepository = ((TipRatesProvider) this.state).services;
                    // Takes only the first element the extras subject emits and maps it with
                    // ObjectHandler. TipValueMapper then applies doubleValue, and the whole chain
                    // ends as a Completable.
                    Observable2 changes = Observable2.from(((app.extras.ExtraProvider) tipsRepository.extra).getSubject()).firstElement().toObservable();
                    ObjectHandler tipRateMapper = new ObjectHandler(tipsRepository);
                    Observable2 tipsStream = FlowUtils.wrapObservable(new ObservableTransform(changes, tipRateMapper, 3));
                    TipValueMapper tipValueMapper = new TipValueMapper(tipsRepository, doubleValue);
                    tipsStream.getClass();
                    app.reactive.Completable2 completion = FlowUtils.wrapCompletable(new TransformOperator(tipsStream, tipValueMapper));
                    // When the Completable finishes, ActionRunner tag 4 runs. Errors go to the
                    // default handler, and the observer is kept in disposables.
                    ResultObserver resultObserver = new ResultObserver(0, DefaultHandlers.onError, new ActionRunner(this, 4));
                    completion.subscribe(resultObserver);
                    SubscriptionHandle[] handles = {resultObserver};
                    this.disposables.addAll(handles);
                    return;
                }
                onComplete();
                return;
            }
            case 1: {
                PickupDetailsEvent event2 = (PickupDetailsEvent) rawEvent;
                // Ordinals 0 and 1 both end with onComplete; only ordinal 1 first writes the
                // edited title and subtitle back to the order stream.
                int ordinal2 = ((PickupDetailsAction) event2.label).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        return;
                    }
                    TitleSubtitle titleSubtitle = (TitleSubtitle) event2.value;
                    CreateOrderStream2 createOrderStream2 = (CreateOrderStream2) this.state;
                    String note = (String) ((Optional) SubjectValues.current(createOrderStream2.note)).orElse(null);
                    String str = titleSubtitle.subtitle;
                    String str2 = titleSubtitle.title;
                    // The note subject is written only when the trimmed subtitle differs from the
                    // current note, so an unchanged note causes no new emission.
                    if (!Objects.equals(note, StringUtils.trimToNull(str))) {
                        createOrderStream2.note.setValue(Optional.ofNullable(StringUtils.trimToNull(titleSubtitle.subtitle)));
                    }
                    Route route = createOrderStream2.driverRegistry;
                    RouteItem item = route.getItem(0);
                    Waypoint waypoint = item.waypoint;
                    Address address = waypoint != null ? waypoint.address : null;
                    // Route item 0 is rebuilt only when its address name differs from the title.
                    // The name is set on a copy of the waypoint, which replaces the item through
                    // replaceItem(0, createItem(copy)).
                    if (!Objects.equals(address != null ? address.name : null, str2)) {
                        Waypoint copy = item.waypoint.copy();
                        Address address2 = copy.address;
                        // A waypoint without an address first gets one built from its location, so
                        // the name below always has an address to land on.
                        if (address2 == null) {
                            copy.address = new Address(GeoUtils.toLatLng(copy.location));
                        }
                        address2 = copy.address;
                        address2.name = str2;
                        route.replaceItem(0, route.createItem(copy));
                    }
                    onComplete();
                    return;
                }
                onComplete();
                return;
            }
            default: {
                // Only EXIT closes the screen; any other label is ignored.
                if (((ExitOnlyEvent) rawEvent).label == ExitOnlyAction.EXIT) {
                    onComplete();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Fixes the variant at 1 and stores the CreateOrderStream2 that variant casts state to. The
     * assignment happens after the base constructor has already run bindViewModel.
     */
    public CheckoutStep(Cache cache, CreateOrderStream2 createOrderStream2) {
        super(app.presenter2.PendingArgument.pass(CheckoutStep.class, cache, 1));
        this.variant = 1;
        variantSet = true;
        this.state = createOrderStream2;
    }
}
