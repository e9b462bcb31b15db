package app.presenter2;

import app.checkout.flow.BaseScreenController;
import app.checkout.flow.ScreenFactory;
import app.checkout.flow.OrderRequest;
import app.checkout.flow.PageModel;
import app.checkout.flow.Presenter;

import app.errors.TraceException;

import app.rx.Observable2;
import app.rx.ClientContext;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.presenter3.AttachSource;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ViewAttachListener;

import app.icons.IconResourceMapper;

import app.ride2.RideSession;

import app.messages.DistanceUnit;

import app.timing.TimeSyncer;

import app.events3.Subscribable;
import app.events3.Subscriber;
import app.events3.CardScanResult;
import app.events3.CardInfoBase;
import app.events3.DialogHandle;

import events.CallbackAdapter;
import events.ControllerCallback;
import app.events3.DialogData;

import app.core.BaseHandler;

import app.dialogs.AlertDialogHandle;

import app.dispatch.ErrorConsumer;

import app.util4.StringUtils;

import app.wrapper.Schedulers;

import app.rx.operators.SideEffectOperator;
import app.streams.SharedStream;
import app.streams.SourceStream;

import app.values.ResolvedValue;

import app.lookup.FallbackSupplier;

import app.disposables.Disposables;

import app.logging.Logger2;

import app.flow.FlowUtils;

import app.strings.TextFormatter;

import locale.UnitLabels;
import locale.DurationFormatter;
import locale.FormatSupplier;
import locale.plural.PluralRules;

import timing.throttle.FactorySupplier;

import java.util.Optional;

/**
 * Base controller that holds at most one attached view and routes dialog actions through
 * dialogHelper. Subclasses supply the delegate and the raw stream.
 */
public abstract class BaseController
        implements AttachSource {
    public final Logger2 log = Logger2.forClass(getClass());
    /** The same log, under the name the screens report by. */
    public final Logger2 logger = log;
    public final Disposables cache = new Disposables(0);
    /** The screen's subscriptions in the short-named group, as the screens that hold Sh subscriptions add them; they end with the screen (onComplete). */
    public final Th.b_2 disposables = new Th.b_2(0);
    /** Runs the controller's work on the main thread (each item of its stream is posted to it). */
    public final android.os.Handler uiQueue = new android.os.Handler(android.os.Looper.getMainLooper());
    public final ControllerAdapter dialogListener = new ControllerAdapter(5, false);
    /** The dialog state on show (state.current, null when none), as UserInfoPresenter reads it. */
    public final app.map.overlay2.ScreenNavigator state = new app.map.overlay2.ScreenNavigator();
    public final RideSession settings;
    public final IconResourceMapper preferences;
    public final TimeSyncer storage;
    public final ClientContext navigator;
    /** The same scheduler (the bundle's), under the name the wallet screen binder observes its code changes on while its stream is built. */
    public final ClientContext uiScheduler;
    public final OrderRequest viewHolder;
    public final BaseDataPresenter delegate;
    /** The delegate, under the names the screens read it by. */
    public final BaseDataPresenter presenter;
    public final BaseDataPresenter viewState;
    public final Observable2 stream;
    public final Presenter dialogHelper;
    /** The session, icons and view state under the names the screens of the other version read. */
    public final RideSession session;
    public final IconResourceMapper iconMapper;
    public final IconResourceMapper icons;
    public final BaseDataPresenter view;
    /** The delegate, under the name other screen controllers read it by (set with it). */
    public final BaseDataPresenter model;
    /** The delegate, under the name the list screens read it by (set with it, before createStream). */
    public final BaseDataPresenter screen;
    /** The delegate and the session under the names the chat and web screens read (ChatPresenter, UrlPresenter). */
    public final BaseDataPresenter viewModel;
    public final RideSession rideSession;
    /** The session again, under the name the status and toolbar screens read its texts by (strings.current()). */
    public final RideSession strings;
    /** The session again, under the name the share and checkout screens read their texts by (stringsProvider.strings()). */
    public final RideSession stringsProvider;
    /** The session again, under the name the list rows read formats and texts by (TaggedCallback: resources.dateFormats()). */
    public final RideSession resources;
    /** The session again, under the name the feedback screens read their texts by (components.getStrings()). */
    public final RideSession components;

    public BaseController(ServiceBundle serviceBundle) {
        settings = serviceBundle.connection;
        preferences = serviceBundle.session;
        storage = serviceBundle.logger;
        navigator = serviceBundle.clock;
        uiScheduler = navigator;
        session = settings;
        rideSession = settings;
        strings = settings;
        stringsProvider = settings;
        resources = settings;
        components = settings;
        iconMapper = preferences;
        icons = preferences;
        // viewHolder must exist before createDelegate and createStream run, because subclass
        // overrides may use it.
        viewHolder = new OrderRequest(dialogListener);
        // These abstract calls run before any subclass field initializers, so overrides must not
        // depend on subclass state.
        delegate = createDelegate();
        view = delegate;
        model = delegate;
        screen = delegate;
        viewModel = delegate;
        presenter = delegate;
        viewState = delegate;
        Observable2 base = createStream();

        // The base stream gets two hook layers, one with the controller callback and one with an
        // error logger. It is then shared, so all subscribers use a single upstream.
        stream = FlowUtils.wrap(
                new SharedStream(
                        new SourceStream(
                                FlowUtils.wrap(
                                        new SideEffectOperator(
                                                FlowUtils.wrap(
                                                        new SideEffectOperator(
                                                                base,
                                                                new CallbackAdapter(this, 19),
                                                                Schedulers.DEFAULT_CALLBACK,
                                                                Schedulers.DEFAULT_ACTION
                                                        )
                                                ),
                                                Schedulers.DEFAULT_CALLBACK,
                                                new ErrorConsumer(
                                                        log,
                                                        3),
                                                Schedulers.DEFAULT_ACTION
                                        )
                                )
                        )
                ));
        settings.initialize();

        ViewSupplier factory = new ViewSupplier(this, 0);
        ViewSupplier listener = new ViewSupplier(this, 1);
        Presenter helper = new Presenter();
        helper.logger = Logger2.forClass(Presenter.class);
        helper.tag = "";
        // The dialog helper gets the current view through factory and the attached flag through
        // listener, so it always reads viewHolder live.
        helper.factory = new FactorySupplier(factory, 7);
        helper.viewAttached = listener;
        dialogHelper = helper;
    }

    public void onDialogActionChosen(CardInfoBase event) {
        sendDialogAction(event);
    }

    public void bindController(Object data) {
        setController((Subscribable) data);
    }

    @Override
    public final void addListener(ViewAttachListener listener) {
        dialogListener.addListener(listener);
    }

    /**
     * Ties this interactor to the screen controller that shows it: the controller hears its view
     * attach and detach (the sign-up flow's child screens, FactorySupplier kinds 11 and 24).
     */
    public final void attach(app.checkout.flow.Controller controller) {
        addListener(controller);
    }

    /** addListener, under the name the user info screen registers its code presenter by. */
    public final void register(ViewAttachListener listener) {
        addListener(listener);
    }

    public final void sendDialogAction(CardInfoBase event) {
        Presenter helper = dialogHelper;
        // A dialog action is delivered only while a dialog is pending. pending is cleared before
        // dispatch, so a second action for the same dialog is ignored.
        if (helper.pending != null) {
            helper.logger.debug("dialogActionChosen ".concat(String.valueOf(event)));
            PageModel pending = helper.pending;
            String id = pending.name;
            DialogHandle handle = pending.navigationHandler;
            helper.pending = null;
            // The helper's callback is the ControllerCallback the screen controller installs; it reads the typed input as the dialog data.
            ((ControllerCallback) helper.callback).onDialogAction(id, event, new DialogData((String) helper.input));
        }
    }

    public final ResolvedValue getTimeLocalizer() {
        RideSession session = settings;
        // The time localizer is created once per session and cached in session.timeLocalizer.
        return session.timeLocalizer = (ResolvedValue) StringUtils.getOrCreate(session.timeLocalizer,
                new FallbackSupplier(session, 0));
    }

    public final UnitLabels getDistanceLocalizer(DistanceUnit measurementSystem) {
        RideSession session = settings;
        if (measurementSystem == null) {
            // A null unit only logs a warning, and the method carries on with null.
            session.log.warn("Getting distance localizator with null measurement system", new TraceException());
        }
        DistanceUnit current = session.measurementSystem;
        // When the unit changes, the cached localizer is dropped so the next line rebuilds it for
        // the new unit. For example, switching from one unit to another builds a fresh instance,
        // while asking again with the same unit reuses it.
        if (current == null || !current.equals(measurementSystem)) {
            session.distanceLocalizer = null;
            session.measurementSystem = measurementSystem;
        }
        return session.distanceLocalizer = (UnitLabels) StringUtils.getOrCreate(session.distanceLocalizer,
                new ScreenFactory(9, session, measurementSystem));
    }

    public final DurationFormatter getSpeedLocalizer() {
        RideSession session = settings;
        return session.speedLocalizer = (DurationFormatter) StringUtils.getOrCreate(session.speedLocalizer,
                new FormatSupplier(session, 0));
    }

    public final PluralRules getRouteLocalizer() {
        RideSession session = settings;
        return session.routeLocalizer = (PluralRules) StringUtils.getOrCreate(session.routeLocalizer,
                new FormatSupplier(session, 5));
    }

    /**
     * Empty when no view is attached.
     */
    public final Optional getController() {
        return Optional.ofNullable(viewHolder.view);
    }

    /** The attached view (getController), under the name some presenters read it by. */
    public final Optional optionalView() {
        return getController();
    }

    public final void setController(Subscribable data) {
        OrderRequest holder = viewHolder;
        BaseHandler listener = (ControllerAdapter) holder.listener;
        Subscribable oldView = (Subscribable) holder.view;
        // Setting the same view again changes nothing except the dialog handling below.
        if(oldView == data) {
            if(data != null) {
                holder.logger.info("View {} is already set to controller {}", data, holder);
            }
        } else {
            if(oldView != null) {
                // The old view is detached before the new one is stored.
                listener.clearValueAndNotify(oldView);
            }

            Subscribable newView;
            // If the holder is not retained, a non-null view is rejected: it is told
            // CardScanResult.NONE and null is stored instead.
            if(!holder.retained && data != null) {
                if(data instanceof Subscriber) {
                    ((Subscriber)data).onEvent(CardScanResult.NONE);
                }
                newView = null;
            } else {
                newView = data;
            }

            holder.view = newView;
            if(newView != null) {
                try {
                    listener.setValueAndNotify(newView);
                } catch (ClassCastException e) {
                    // Wraps the cast failure with both class names so the mismatch can be
                    // identified.
                    throw new RuntimeException(TextFormatter.concat("Unable to cast ", newView.getClass().getName(),
                            " to interface of view for controller ", OrderRequest.class.getName()), e);
                }
            }
        }

        Presenter helper = dialogHelper;
        // With no view, the pending dialog's handle is dismissed and cleared but the dialog stays
        // pending. A later view shows it again through present().
        if(data == null) {
            PageModel pending = helper.pending;
            if(pending != null) {
                DialogHandle handle = pending.navigationHandler;
                if(handle != null) {
                    ((AlertDialogHandle) handle).dismiss();
                }

                pending.navigationHandler = null;
            }
            return;
        }

        helper.present();
    }

    /** The session's plural rules (getRouteLocalizer), under the name the screens call. */
    public final PluralRules pluralRules() {
        return getRouteLocalizer();
    }

    /** The same plural rules, under the name the order screen's route row reads them by. */
    public final PluralRules quantityStrings() {
        return getRouteLocalizer();
    }

    /** Called when the controller's screen starts; a controller loads what its screen shows here. */
    public void onStart() {
    }

    /** The view of the controller's screen, built in the given context; none unless the controller builds one. */
    public ui.ScreenView createView(events.ViewContext context) {
        return null;
    }

    /** The transition the controller's screen leaves with. */
    public transition.Transition getExitTransition() {
        return transition.Transition.NONE;
    }

    /** An event of the controller's view (a click, a text change); ignored unless the controller handles it. */
    public void onInterfaceEvent(events.ViewEvent event) {
    }

    public abstract void injectComponent(TypedValue2 component);

    public abstract BaseDataPresenter createDelegate();

    public abstract Observable2 createStream();

    /** The same as Controller.formatCall: a call's tag, method and arguments as one log line. */
    public static String formatCall(String tag, String method, Object[] parameters) {
        return app.checkout.flow.Controller.formatCall(tag, method, parameters);
    }

    /** The session's texts, which the form screens read their hints and button labels from. */
    public final app.strings.PlaceStrings getLocalizer() {
        return settings.getStore();
    }

    /** Hands an action to this controller (injectComponent); the screen controllers post it from the main thread. */
    public final void submit(TypedValue2 action) {
        injectComponent(action);
    }

    /** The session's texts (settings.getStore()), as the list and payment screens read them. */
    public app.strings.PlaceStrings strings() {
        return settings.getStore();
    }

    /** The session (settings), under the name the flow screens read their texts by (stringsProvider.current()). */
    public final RideSession getStringsProvider() {
        return settings;
    }

    /** Names this screen where its request errors are shown (ErrorTexts logs it with the error). */
    public final String errorContext() {
        return getClass().getSimpleName();
    }

    /**
     * Finishes the screen (as Controller.close() runs onComplete()): the card screens call it when
     * the card is saved or skipped.
     */
    public void close() {
        onComplete();
    }

    /** Ends the screen: the attached view is detached (its listeners are told) and the subscriptions end. */
    public void onComplete() {
        setController(null);
        cache.clear();
        disposables.e();
    }

    /** The back action; by default it closes the screen. */
    public void goBack() {
        close();
    }

    /** The general screen texts (settings.session()), which dialogs shared by many screens read their labels from. */
    public final app.localization.MessageSource commonStrings() {
        return settings.session();
    }
}
