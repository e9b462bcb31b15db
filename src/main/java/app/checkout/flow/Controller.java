package app.checkout.flow;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.util4.StringUtils;
import app.core3.SystemChangeEvent;
import app.events3.CardScanResult;
import app.events3.Observer;
import app.events3.Subscribable;
import app.events3.Subscriber;
import app.os.MainHandler;
import app.logging.Logger2;
import app.logging.LogLevel;
import app.helpers.LocationHelper;
import app.navigation.ControllerHook;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.passenger.TradeSessionController;
import app.presenter2.BaseController;
import app.presenter3.AttachSource;
import app.presenter3.ViewAttachListener;
import app.processor.Processor;
import app.ride2.RideSession;
import app.screens.ScreenPresenter;
import text.MessageFormatter;
import events.Cache;
import events.CallbackAdapter;

/**
 * Base class for a screen controller. It owns an interactor, a scope from the Cache, and
 * disposables, and finishes exactly once through complete().
 */
public abstract class Controller implements Observer, ViewAttachListener, AttachSource {

    public ControllerHook onFinishTask;

    public ControllerHook onDestroyTask;

    public final BaseController controllerInteractor;
    /**
     * The interactor, under the name the address search screen reads its event stream by; the
     * route screen sets its own view model here when it binds.
     */
    public BaseController controller;
    public final MainHandler handler;
    public boolean isCanceled;
    public boolean isFinished;
    public boolean isPlaying;

    public int controllerId;

    public CardScanResult transitionDirection;
    /** What the screen's back press does (a BackActions kind), as the sign-up flow's screens set it; null: the default back. */
    public app.navigation.BackActions backAction;

    public BiFunction actionFactory;

    public final LocationHelper childRegistry;
    /** The child registry, under the name the hosts that show children read it by. */
    public final LocationHelper children;
    public final Cache context;
    public final Logger2 logger;

    public AttachSource rootInteractor;
    public final RideSession serviceActor;
    public final ri.b_2 stateSubject;

    public Processor scope;
    /** The scope and the ride session under the names the screens of the other version read. */
    public Processor processor;
    public final RideSession session;

    /** The app's session (the processor's session manager), as the side menu reads the brand contacts and the update it offers. */
    public final app.session.SessionManager2 session() {
        return processor.chatController;
    }

    /** The main-thread scheduler the screen observes its streams on (the main screen's route, card and banner updates). */
    public final Sh.s_2 scheduler() {
        return app.os.MainThreadScheduler.INSTANCE;
    }

    /** The processor, under the name the main, side menu and order screens read the app's services by (dependencies.appModule). */
    public final Processor getDependencies() {
        return processor;
    }

    public final ri.f_2 successSubject;

    public final Th.b_2 disposables;
    /** The screens' own subscription handles (the tariff screen adds its observers with addAll); cleared with the disposables. */
    public final app.disposables.Disposables subscriptions = new app.disposables.Disposables(0);

    public final ri.h_2 resultSubject;

    public Controller(final Cache cache) {
        this.logger = Logger2.forClass(getClass());
        this.disposables = new Th.b_2(0);
        this.resultSubject = new ri.h_2();
        this.stateSubject = ri.b_2.H();
        this.successSubject = new ri.f_2();
        this.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
        this.controllerId = -1;
        this.isPlaying = false;
        this.isFinished = false;
        this.isCanceled = false;
        this.rootInteractor = this;
        this.context = cache;
        // The scope has to exist before the handler, the service actor and the interactor, because
        // each of them is read from it.
        this.scope = cache.createScope(this);
        this.processor = this.scope;
        this.handler = scope.getMainHandler();
        this.serviceActor = getServiceActor().rideSession;
        this.session = this.serviceActor;
        // initialize() runs before createInteractor(), so subclasses can build their screen in
        // initialize() and return it from createInteractor(). Subclass field initializers have not
        // run yet at this point.
        initialize();
        final TradeSessionController actor = getServiceActor();
        final Processor processor = this.scope;
        this.controllerInteractor =
                createInteractor(
                        new ServiceBundle(serviceActor, processor.permissionChecker,
                                actor.timeSyncer, processor.getScheduler()));
        // The lifecycle state starts as FALSE, meaning not attached, until a view attaches.
        stateSubject.onNext(Boolean.FALSE);
        this.controller = this.controllerInteractor;
        controllerInteractor.addListener(new ControllerObserver(this, 1));
        // The controller hears its own view attach and detach (onViewAttached, onViewDetached).
        controllerInteractor.addListener(this);
        this.childRegistry = scope.locationHelper;
        this.children = this.childRegistry;
    }

    /** The same as formatCall, with the arguments given one by one. */
    public static String formatLog(String tag, String method, Object... parameters) {
        return formatCall(tag, method, parameters);
    }

    /**
     * tag is written twice. For example, formatCall("T", "m", {"a", 1}) gives T call: T.m("a", 1);
     * with String arguments quoted and everything else printed with String.valueOf.
     */
    public static String formatCall(String tag, final String method, final Object[] parameters) {
        final var builder = new StringBuilder();
        builder.append(tag);
        builder.append(" call: ");
        builder.append(tag);
        builder.append(".");
        builder.append(method);
        builder.append('(');
        var isFirst = true;
        for (final var arg : parameters) {
            if (!isFirst) {
                builder.append(", ");
            }
            if (arg instanceof String) {
                builder.append('"').append(arg).append('"');
            } else {
                builder.append(arg);
            }
            isFirst = false;
        }
        builder.append(");");
        return builder.toString();
    }

    /**
     * This is true only when there is no child controller, the controller is not finished, and a
     * view value is present.
     */
    public final boolean isPlayingNow() {
        return getChildController() == null && !isFinished && (Subscribable) controllerInteractor.viewHolder.view != null;
    }

    /**
     * A mismatch is only logged as an error and never thrown. When expectedPlaying matches
     * isPlayingNow(), the call is only traced.
     */
    public final void checkCallback(final boolean expectedPlaying, final String methodName,
            final Object... parameters) {
        if (expectedPlaying == isPlayingNow()) {
            logCallback(methodName, parameters);
            return;
        }
        final var error = new IllegalStateException(
                formatCall("Unexpected callback(instance = " + this + ")", methodName, parameters) +
                        " expected=" + expectedPlaying + ", isPlaying=" + isPlayingNow() +
                        ", isFinished=" + isFinished + ", childController=" + getChildController()
        );
        logger.error(error);
    }

    public final void logCallback(final String methodName, final Object... parameters) {
        final var message = formatCall(MessageFormatter.format("Callback(instance = ",
                        String.valueOf(this),
                        ")"),
                methodName,
                parameters);
        logger.log(LogLevel.TRACE, null, message);
    }

    public void clearDisposables() {
        disposables.c();
        subscriptions.clear();
    }

    public void subscribeToEvents() {
        final Sh.l stream = controllerInteractor.stream;
        final var observer = new ai.i_2(new CallbackAdapter(this, 14), Xh.f_2.e);
        stream.d(observer);
        disposables.d(new Th.c_2[] {observer});
        bindObservers();
    }

    /** Runs when the base subscriptions are in place, for the screens that add theirs under this name; nothing by default. */
    public void bindObservers() {
    }

    /**
     * Called once when the scope starts the controller; screens override it to wire their
     * subscriptions. The interactor's events reach handleAction from here on (subscribeToEvents,
     * the same start under the name the chat and the ride screens override).
     */
    public void onStart() {
        // Starting a controller subscribes it to its interactor's events (the screen's clicks and inputs).
        subscribeToEvents();
    }

    public void onResultStarted(final Subscribable value) {
    }

    public void onResultFinished(final Subscribable value) {
    }

    /**
     * If a view value is already present, the consumer runs at once. Otherwise it waits for the
     * next value pushed in onViewAttached.
     */
    public final void whenResultAvailable(final Consumer consumer) {
        final var value = (Subscribable) controllerInteractor.viewHolder.view;
        if (value != null) {
            consumer.accept(value);
            return;
        }
        final Sh.l results = resultSubject.F();
        final var observer = new ai.i_2(new ForwardingConsumer(consumer, 0), Xh.f_2.e);
        results.d(observer);
        disposables.b(observer);
    }

    public final void setResult(final Subscribable value) {
        controllerInteractor.setController(value);
    }

    public void onPendingUpdate(final SystemChangeEvent event) {
    }

    @Override
    public final void onNext2(final Object obj) {
        setResult((Subscribable) obj);
    }

    @Override
    public final void addListener(final ViewAttachListener l) {
        controllerInteractor.addListener(l);
    }

    @Override
    public final void onViewDetached(final Object source) {
        onResultFinished((Subscribable) source);
        onViewDetached();
    }

    @Override
    public final void onViewAttached(final Object source) {
        final var adapter = (Subscribable) source;
        onResultStarted(adapter);
        resultSubject.onNext(adapter);
        onViewAttached();
    }

    /** Runs after a view has attached (and its result has started); by default runs onAttach. */
    public void onViewAttached() {
        onAttach();
    }

    /** Runs after a view has detached (and its result has finished); by default runs onDetach. */
    public void onViewDetached() {
        onDetach();
    }

    /** The attach hook under the name some screens override; nothing by default. */
    public void onAttach() {
    }

    /** The detach hook under the name some screens override; nothing by default. */
    public void onDetach() {
    }

    @Override
    public final void onComplete() {
        logCallback("finish(isFinished = " + isFinished + ")");
        complete(false);
    }

    public void close() {
        onComplete();
    }

    /**
     * If the controller is already finished, this only completes successSubject. Otherwise
     * complete(true) sets isFinished and calls back in here, and that second call takes the
     * finished branch, so there is no endless recursion.
     */
    public final void cancel() {
        isCanceled = true;
        if (isFinished) {
            successSubject.onComplete();
            return;
        }
        logger.logFormat(
                LogLevel.TRACE,
                null,
                "Controller {} canceled. Controller instance = {}",
                new Object[] {getClass().getName(), this});
        complete(true);
    }

    /** Completes the controller as done (not canceled), as the screens call it on their exit action. */
    public final void finish() {
        complete(false);
    }

    public final void cancelChild() {
        final var child = (Controller) childRegistry.map.get(this);
        if (child != null)
            child.cancel();
    }

    public final Sh.l observeLifecycle() {
        return stateSubject.k(Xh.f_2.a);
    }

    public final BaseController attachInteractor(final Supplier supplier) {
        final var interactor = (BaseController) supplier.get();

        if (interactor instanceof ScreenPresenter) {
            rootInteractor = interactor;
            interactor.addListener(new ControllerObserver(this, 0));
        }
        return interactor;
    }

    public void onCloseRequested(final boolean currentState) {
        onComplete();
    }

    public final void emit(final TypedValue2 action) {
        logger.logLazy(new LogMessageSupplier(this, action, 0));
        handler.post(new ActionCallback(0, this, action));
    }

    public final void emitAction(final Enum action) {
        emit((TypedValue2) actionFactory.apply(action, null));
    }

    public final void emitActionWithValue(final Enum action,
            final Object payload) {
        emit((TypedValue2) actionFactory.apply(action, payload));
    }

    /** The same as emitActionWithValue, under the name the order-creation handlers call. */
    public final void dispatchEvent(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }


    /** emitAction under the name the screen factories call it (an action without a value). */
    public final void signal(final Enum action) {
        emitAction(action);
    }

    /** emitAction under the name the screens' presenters use. */
    public final void sendCommand(final Enum action) {
        emitAction(action);
    }

    /** emitActionWithValue under the names the screens' presenters use. */
    public final void sendCommand(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    public final void postCommand(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    public final void sendEvent(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** emit under the name the screens' presenters use. */
    public final void sendViewEvent(final TypedValue2 event) {
        emit(event);
    }

    public final void sendEvent(final TypedValue2 event) {
        emit(event);
    }

    /** The same as emitActionWithValue, under the name the order event handlers call. */
    public final void dispatch(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** The same as emit, under the name the route and address presenters' callbacks call. */
    public final void dispatch(final TypedValue2 event) {
        emit(event);
    }

    /**
     * Idempotent: after the first call, isFinished makes every later call return at once.
     */
    public final void complete(final boolean isCanceled) {
        if (isFinished) {
            return;
        }
        final ControllerHook finishTask = onFinishTask;
        if (finishTask != null) {
            // The finish hook runs before isFinished is set, so during the hook the controller
            // still reports itself as unfinished.
            finishTask.run();
        }
        isFinished = true;
        final var wasPlaying = this.isPlaying;
        final var adapter = controllerInteractor;
        if (wasPlaying) {
            this.isPlaying = false;
            adapter.viewHolder.flag = false;
            adapter.cache.clear();
            cancelChild();
        }
        clearDisposables();
        if (isCanceled) {
            this.cancel();
        } else {
            successSubject.onSuccess(this);
        }
        // The exit transition is only sent to a view that was playing, and the result is cleared
        // after it.
        if (wasPlaying) {
            final var direction = transitionDirectionOf();
            final var target = (Subscribable) adapter.viewHolder.view;
            if (target instanceof Subscriber) {
                ((Subscriber) target).onEvent(direction);
            }
            setResult(null);
        }
        final ControllerHook destroyTask = onDestroyTask;
        if (destroyTask != null) {
            destroyTask.run();
        }
        // Dropping the scope means getServiceActor() returns null from here on.
        final Processor scope = this.scope;
        if (scope != null) {
            scope.registeredControllers.remove(Integer.valueOf(this.controllerId));
        }
        if (this.scope != null) {
            context.release(this);
            this.scope = null;
            this.processor = null;
        }
    }

    public String getLogName() {
        final var name = getClass().getSimpleName();
        return StringUtils.isNotEmpty(name) ? name : toString();
    }

    public Controller getChildController() {
        return (Controller) childRegistry.map.get(this);
    }

    @Override
    public final String toString() {
        final var name = getClass().getSimpleName();
        return StringUtils.isNotEmpty(name) ? name : super.toString();
    }

    /** A short description of this controller for messages (its class and identity). */
    public final String describe() {
        return StringUtils.describe(this);
    }

    public CardScanResult transitionDirectionOf() {
        return getTransitionType();
    }

    /** The transition, under the name some screens override it by (getTransitionType); by default the stored direction. */
    public CardScanResult getTransitionType() {
        return transitionDirection;
    }

    /** The transition direction under the name the screens override and read it by. */
    public CardScanResult getTransitionDirection() {
        return transitionDirectionOf();
    }

    /** Called when the scope destroys the controller; screens override it to release what onStart set up. */
    public void onDestroy() {
    }

    /**
     * Assigns the id only once. The scope's controllerStore always gets 0, and every other
     * controller takes the next value of startCount.
     */
    public final int register() {
        if (this.controllerId < 0) {
            final var scope = this.scope;
            final int id;
            if (this == scope.controllerStore) {
                id = 0;
            } else {
                id = scope.startCount;
                scope.startCount = id + 1;
            }
            scope.logger.info("Registered a new controller with id={}. Controller instance={}",
                    id,
                    this);
            scope.registeredControllers.put(id, this);
            this.controllerId = id;
        }
        return this.controllerId;
    }

    /** getServiceActor under the names the screens' presenters use. */
    public final TradeSessionController getTradeSession() {
        return getServiceActor();
    }

    public final TradeSessionController getSession() {
        return getServiceActor();
    }

    public final TradeSessionController tradeSession() {
        return getServiceActor();
    }

    public final TradeSessionController getSource() {
        return getServiceActor();
    }

    /** getServiceActor() under the name the phone code screen reads its services by. */
    public final TradeSessionController services() {
        return getServiceActor();
    }

    public final TradeSessionController getServiceActor() {
        final var scope = this.scope;
        if (scope == null) {
            logger.warn("Client processor is null on getServiceActor");
            return null;
        }
        return scope.dispatcher;
    }

    /** The service actor (the scope's dispatcher, a SendManager), under the name the screens call it. */
    public final TradeSessionController getSendManager() {
        return getServiceActor();
    }

    public final Optional findServiceActor() {
        final Processor processor = scope;
        if (processor != null) {
            return Optional.ofNullable(processor.dispatcher);
        }
        return Optional.empty();
    }

    public void handleAction(final LabeledValue b_) {
    }

    public abstract BaseController createInteractor(ServiceBundle inherited);

    public abstract void initialize();

    /** The same as emitActionWithValue, under the name the task runners call it (SHOW_PROGRESS and the like). */
    /** setState with no payload, as the send result callback calls it. */
    public final void setState(final Enum action) {
        emitAction(action);
    }

    public final void setState(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** The service actor, as the SendManager it is, under the name the rating and tariff screens call. */
    public final app.sendqueue.SendManager sendManager() {
        return getServiceActor();
    }

    /** The same as emitActionWithValue, under the name the sign-in handlers call. */
    public final void emitEventWithValue(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** The same as checkCallback, under the name the sign-in screen calls for its button callbacks. */
    public final void backPressed(final boolean expectedPlaying, final String methodName, final Object... parameters) {
        checkCallback(expectedPlaying, methodName, parameters);
    }

    /** emitAction under the name the cancellation and top-up presenters call (an action without a value). */
    public final void postSignal(final Enum action) {
        emitAction(action);
    }

    /** emitActionWithValue under the name the notification callbacks call. */
    public final void postState(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** The same as emitActionWithValue, under the name the profile, status and sign-in screens call it. */
    public final void publish(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** The same as emitActionWithValue, under the name the place and checkout presenters' callbacks call. */
    public final void post(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** emitAction under the name the trip presenter calls (an action without a value). */
    public final void sendSignal(final Enum action) {
        emitAction(action);
    }

    /** emitActionWithValue under the name the booking screen's controller calls. */
    public final void send(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** emitActionWithValue under the name the order screen's presenter calls. */
    public final void showScreenWith(final Enum action, final Object payload) {
        emitActionWithValue(action, payload);
    }

    /** emitAction under the name the verification code screen calls. */
    public final void postEvent(final Enum action) {
        emitAction(action);
    }

    /** emit under the name the trips tab's tasks call. */
    public final void postEvent(final TypedValue2 event) {
        emit(event);
    }

    /** emitActionWithValue under the name the phone code callbacks call. */
    public final void emit(final Enum action, final Object value) {
        emitActionWithValue(action, value);
    }

    /** emitActionWithValue under the name the preorder and side menu screens call. */
    public final void showCommand(final Enum action, final Object value) {
        emitActionWithValue(action, value);
    }
    /** The flow's settings (its menu offers exit when exitAllowed, else logout), as the sign-up steps read them. */
    public final FlowConfig config = new FlowConfig();
    /** The sign-up screens' texts (info text, progress title) from the session's message source. */
    public final java.util.function.Supplier<app.strings.FlowTexts> strings = () -> new app.strings.FlowTexts(getServiceActor().rideSession.session());
}
