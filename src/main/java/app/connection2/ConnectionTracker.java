/*
 * Wires connection trace tracking into a Processor. onDetach builds a one-thread executor and a
 * fresh ConnectionTraceTracker and registers the state observer, the auth handler and the session
 * listener. It then subscribes seven streams, each observed on that executor, and keeps the
 * subscriptions in disposables. onAttach reverses this: it unregisters the listeners, clears the
 * subscriptions, drops both traces, cancels the timeout and shuts the executor down. onAttach
 * reads tracker, so an earlier onDetach is required.
 */
package app.connection2;

import app.accounts.ErrorHandler;

import app.dispatch9.ListenerAdapter;

import app.analytics2.ValueForwarder;

import parsing.ConfigParser;

import app.core3.LocationPolicy;

import app.core3.TraceFactory;

import app.device.detection.NetworkMonitor;

import app.disposables.Disposables;

import app.disposables.DisposableRef;

import app.events3.Listener;

import app.scheduling.CoreSyncScheduler;

import disposal.DisposableHelper;

import app.log.MultiSupplier;

import app.logging.Logger2;

import observers.CancelActionFactory;

import app.processor.Processor;

import app.rx.ClientContext;

import app.rx.Observable2;

import schedulers.SchedulerPool;

import app.session.SessionManager2;

import app.signup.AuthEventHandler;

import app.subjects.BehaviorSubject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConnectionTracker implements Listener {

    public final Logger2 logger;

    public final ConnectionStateObserver observer;

    public final AuthEventHandler connectionListener;

    public final ValueForwarder eventListener;

    public ConnectionTraceTracker tracker;

    public CoreSyncScheduler executor;

    private ExecutorService executorService;

    public final Disposables disposables;

    public ConnectionTracker() {
        var logger = Logger2.forClass(ConnectionTracker.class);
        this.logger = logger;
        var observer = new ConnectionStateObserver();
        this.observer = observer;
        var handler = new AuthEventHandler();
        this.connectionListener = handler;
        var eventListener = new ValueForwarder();
        this.eventListener = eventListener;
        this.disposables = new Disposables(0);
    }

    @Override
    public final void onAttach(Processor processor) {
        executor = null;

        processor.removeListener(observer);

        SessionManager2 sessionManager = processor.chatController;
        sessionManager.listeners.remove(connectionListener);

        processor.listeners.remove(eventListener);

        disposables.clear();

        // The traces are dropped without being reported, and the timeout is cancelled so that it
        // cannot act on them later.
        ConnectionTraceTracker traceTracker = tracker;
        traceTracker.appTrace = null;
        traceTracker.thresholdTrace = null;

        DisposableHelper.dispose(traceTracker.timeoutSubscription);

        if (executorService != null) {
            // shutdown lets tasks already queued finish but accepts no new ones. The field is
            // nulled so that a later call skips this step.
            executorService.shutdown();
            executorService = null;
        }
    }

    @Override
    public final void onDetach(Processor processor) {
        LocationPolicy source = processor.getLocationPolicy();

        // Every subscription below observes on this executor, which wraps one thread, so the
        // handlers are delivered through that single thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        executorService = service;
        ClientContext defaultScheduler = SchedulerPool.defaultScheduler;
        executor = new CoreSyncScheduler(service, 1);

        TraceFactory traceFactory = (TraceFactory) processor.appComponent.lazyW.get();

        SessionManager2 sessionManager = processor.chatController;
        boolean sessionAvailable = sessionManager.isSessionAvailable();
        // The location policy is wrapped in a MultiSupplier inside a CachedSupplier, so reports
        // read the VPN flag at most once per 30000 clock units.
        CachedSupplier vpnSupplier = new CachedSupplier(new MultiSupplier(source, 6));
        // The remote config value is in seconds. With the default of 20 the tracker gets 20 × 1000
        // = 20000 ms, and a value of 15 gives 15000.
        long thresholdMillis = ConfigParser.parseLongOrDefault(processor.getLocationSettings().remoteConfig.getString("performance_no_connection_trace_threshold_seconds"), 20L) * 1000L;

        // A new tracker is built on every setup, so traces from an earlier setup do not carry
        // over.
        tracker = new ConnectionTraceTracker(traceFactory, executor, sessionAvailable, vpnSupplier, thresholdMillis);

        processor.addListener(observer);

        sessionManager.addEventListener(connectionListener);

        processor.addSessionListener(eventListener);

        // State changes feed kind 4, which opens and drops the traces.
        Observable2 stateEvents = observer.stateSubject.observeOn(executor);
        CancelActionFactory stateAction = new CancelActionFactory(new ConnectionTraceListener(tracker, 4), new ErrorHandler(logger, 11));
        stateEvents.subscribe(stateAction);

        Observable2 connectionEvents = observer.eventSubject.observeOn(executor);
        CancelActionFactory connectionAction = new CancelActionFactory(new ListenerAdapter(this, 19), new ErrorHandler(logger, 12));
        connectionEvents.subscribe(connectionAction);

        // Session events feed kind 5; the auth handler's target must be a BehaviorSubject for this
        // cast.
        Observable2 sessionEvents = ((BehaviorSubject) connectionListener.target).observeOn(executor);
        CancelActionFactory sessionAction = new CancelActionFactory(new ConnectionTraceListener(tracker, 5), new ErrorHandler(logger, 7));
        sessionEvents.subscribe(sessionAction);

        Observable2 foregroundEvents = ((ri.b_2) eventListener.subject).observeOn(executor);
        CancelActionFactory foregroundAction = new CancelActionFactory(new ConnectionTraceListener(tracker, 0), new ErrorHandler(logger, 8));
        foregroundEvents.subscribe(foregroundAction);

        Observable2 readyEvents = processor.dispatcher.sessionReady.observeOn(executor);
        CancelActionFactory readyAction = new CancelActionFactory(new ConnectionTraceListener(tracker, 1), new ErrorHandler(logger, 6));
        readyEvents.subscribe(readyAction);

        // The same location policy is cast to NetworkMonitor here, so a policy of any other type
        // fails with ClassCastException.
        NetworkMonitor networkMonitor = (NetworkMonitor) source;
        // Validated values feed kind 2, which only stores them as enabled.
        Observable2 validatedEvents = networkMonitor.validatedSubject.observeOn(executor);
        CancelActionFactory validatedAction = new CancelActionFactory(new ConnectionTraceListener(tracker, 2), new ErrorHandler(logger, 9));
        validatedEvents.subscribe(validatedAction);

        // Connected values feed kind 3, which ignores them.
        Observable2 connectedEvents = networkMonitor.connectedSubject.observeOn(executor);
        CancelActionFactory connectedAction = new CancelActionFactory(new ConnectionTraceListener(tracker, 3), new ErrorHandler(logger, 10));
        connectedEvents.subscribe(connectedAction);

        // Kept together so that onAttach can clear all seven at once.
        disposables.addAll(new CancelActionFactory[]{stateAction, connectionAction, sessionAction, foregroundAction, readyAction, validatedAction, connectedAction});
    }
}
