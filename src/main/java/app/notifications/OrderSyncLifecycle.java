/*
 * Runs one of three session-bound jobs chosen by the type given at construction; onDetach starts
 * the job and onAttach tears it down. Type 0 keeps a persisted map of finished order ids to
 * completion times, prunes entries older than a day, and lets recordFinishedOrder run a callback
 * once per order id. Type 1 builds an EndpointManager on two private thread pools, wraps it in a
 * VisibilityTracker registered with the processor, and follows connectivity. Any other type
 * streams snapshots of the app properties cache to a DispatchAdapter.
 */
package app.notifications;

import app.adapter.ServiceAdapter;
import app.analytics2.ComponentSupplier;
import app.analytics2.VisibilityTracker;
import app.assets.RawAssetLoader;
import app.cache3.CachedSupplier;
import app.cache4.AppPropertiesCache;
import app.cleanup.Disposer;
import app.config.RemoteConfigSubscriber;
import app.config4.EndpointLoader;
import app.core3.LocationPolicy;
import app.device.detection.NetworkMonitor;
import app.dispatch2.PairMapper;
import app.disposables.Disposables;
import app.embedded.EndpointManager;
import app.embedded.SearchPauseTask;
import events.CallbackAdapter;
import app.events3.Listener;
import app.scheduling.CoreSyncScheduler;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import net.garrobex.RequestExecutor;
import app.dispatch9.ListenerAdapter;
import app.log.MultiSupplier;
import app.locale2.LocalizedStrings;
import app.observers.ResultObserver;
import app.observers.ScheduledObserver;
import app.rx.observable.MappingOperator;
import app.passenger.PassengerOrder;
import app.passenger.TradeSessionController;
import app.payment4.DispatchAdapter;
import app.processor.Processor;
import requests.RequestHolder;
import app.rx.Observable;
import app.rx.ClientContext;
import app.rx.ClientContextScheduler;
import schedulers.SchedulerPool;
import app.storage.KeyValueStore;
import app.subjects.BehaviorSubject;
import app.subjects.EventSubject;
import app.util2.PermanentStorageUtils;
import app.wrapper.Schedulers;
import rxutil.SingletonHolder;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class OrderSyncLifecycle implements Listener {
    /**
     * Type 0 keeps the processor from onDetach here for recordFinishedOrder; type 1 keeps the
     * connectivity observer; other types only read it as a ResultObserver in onAttach.
     */
    public Object state;
    public final int type;
    /**
     * Type 0 keeps the Disposables container from the no-argument constructor here; type 1 keeps
     * the VisibilityTracker; other types keep the properties snapshot observer.
     */
    public Object subscription;
    /**
     * Single-thread pool behind type 1's sync scheduler; shut down in onAttach.
     */
    private ExecutorService syncExecutor;
    /**
     * Eight-thread pool behind type 1's component scheduler; shut down in onAttach.
     */
    private ExecutorService componentExecutor;

    /**
     * Leaves subscription null, so type 0 needs the no-argument constructor, whose container
     * onDetach and onAttach cast and use.
     */
    public OrderSyncLifecycle(int i) {
        this.type = i;
    }

    @Override
    public final void onAttach(Processor processor) {
        switch (this.type) {
            case 0:
                ((Disposables) this.subscription).clear();
                // Dropping the processor reference means recordFinishedOrder cannot be used again
                // until the next onDetach.
                this.state = null;
                return;
            case 1:
                VisibilityTracker visibilityTracker = (VisibilityTracker) this.subscription;
                // The tracker is removed both through removeListener and directly from
                // processor.listeners.
                processor.removeListener(visibilityTracker);
                processor.listeners.remove(visibilityTracker);
                Disposer.dispose((ScheduledObserver) this.state);
                VisibilityTracker visibilityTracker2 = (VisibilityTracker) this.subscription;
                Disposer.dispose(visibilityTracker2.subscription);
                EndpointManager endpointManager = visibilityTracker2.state;
                ((CoreSyncScheduler) endpointManager.connectivity).scheduleDirect(new SearchPauseTask(endpointManager, 0));
                ((Disposables) endpointManager.subscriptions).dispose();
                this.syncExecutor.shutdown();
                this.componentExecutor.shutdown();
                // Clearing the reference lets the next onDetach install a fresh tracker.
                this.subscription = null;
                return;
            default:
                // Default types release the observers held in state and subscription.
                Disposer.dispose((ResultObserver) this.state);
                Disposer.dispose((ScheduledObserver) this.subscription);
                return;
        }
    }

    @Override
    public final void onDetach(Processor processor) {
        switch (this.type) {
            case 0:
                // Stored so recordFinishedOrder can reach the processor's network gateway store.
                this.state = processor;
                KeyValueStore keyValueStore = processor.networkGateway;
                HashMap stringsMap2 = PermanentStorageUtils.getStringsMap2(keyValueStore, "finishedOrders", new PairMapper(21));
                // drop finished orders recorded more than a day ago
                for (String str : (Set<String>) stringsMap2.keySet()) {
                    // Example: one day is 86400000 ms, so an entry stamped 90,000,000 ms before
                    // now is older than the cutoff and is removed, while one stamped an hour ago
                    // stays.
                    if (((Long) stringsMap2.get(str)).longValue() < System.currentTimeMillis() - 86400000) {
                        // For each stale key the stored map is loaded again, the key is removed
                        // and the map is written back. The removal is persisted on its own and is
                        // not made on the map being iterated.
                        HashMap stringsMap22 = PermanentStorageUtils.getStringsMap2(keyValueStore, "finishedOrders", new PairMapper(21));
                        stringsMap22.remove(str);
                        PermanentStorageUtils.putStringsMap(keyValueStore, "finishedOrders", stringsMap22);
                    }
                }
                TradeSessionController tradeSessionController = processor.dispatcher;
                Disposables disposables = (Disposables) this.subscription;
                Observable sessionSubject = tradeSessionController.sessionSubject;
                // Session updates reach CallbackAdapter on the main scheduler, and the observer
                // goes into the container that onAttach clears.
                CallbackAdapter callbackAdapter = new CallbackAdapter(this, 24);
                sessionSubject.getClass();
                ScheduledObserver sessionObserver = new ScheduledObserver(callbackAdapter, Schedulers.mainScheduler);
                sessionSubject.subscribe(sessionObserver);
                disposables.add(sessionObserver);
                return;
            case 1:
                EndpointLoader endpointLoader = EndpointLoader.getInstance();
                // Resets the loader's requests to an empty array and republishes the loader. The
                // emission holds the subject's monitor, so it cannot interleave with other code
                // synchronized on that subject.
                endpointLoader.requests = new RequestHolder[0];
                BehaviorSubject endpointsSubject = EndpointLoader.endpointSubject;
                synchronized (endpointsSubject) {
                    endpointsSubject.onNext(endpointLoader);
                }
                ExecutorService executor = Executors.newFixedThreadPool(1);
                ClientContext scheduler = SchedulerPool.defaultScheduler;
                // Sync work runs on one thread and component work on eight; both executors are
                // kept in fields so onAttach can shut them down.
                CoreSyncScheduler syncScheduler = new CoreSyncScheduler(executor, 1);
                this.syncExecutor = executor;
                this.componentExecutor = Executors.newFixedThreadPool(8);
                CoreSyncScheduler component = new CoreSyncScheduler(this.componentExecutor, 1);
                KeyValueStore keyValueStore2 = processor.networkGateway;
                RawAssetLoader rawAssetLoader = (RawAssetLoader) processor.appComponent.assetLoaderProvider.get();
                LocalizedStrings configuredLogger = new LocalizedStrings(18);
                LocationPolicy policy = processor.getLocationPolicy();
                Objects.requireNonNull(policy);
                // requireNonNull fails fast when the processor has no location policy. Resources
                // come from that policy through a MultiSupplier wrapped in a CachedSupplier.
                ServiceAdapter resources = new ServiceAdapter(new CachedSupplier(new MultiSupplier(policy, 6)));
                EndpointManager endpointManager = new EndpointManager((RequestExecutor) processor.appComponent.apiServiceProvider.get(), processor.getLocationSettings(), syncScheduler, component, keyValueStore2, configuredLogger, rawAssetLoader, resources);
                // The tracker gets the manager, the processor's scheduler and a supplier bound to
                // the processor. It is registered as both listener and session listener, and
                // onAttach undoes both.
                VisibilityTracker visibilityTracker = new VisibilityTracker(endpointManager, new ClientContextScheduler(processor.getScheduler()), new ComponentSupplier(processor, 0));
                this.subscription = visibilityTracker;
                processor.addListener(visibilityTracker);
                processor.addSessionListener((VisibilityTracker) this.subscription);
                // The location policy must be a NetworkMonitor. Its connectivity changes go to
                // ListenerAdapter on the main scheduler, and the observer is kept in state for
                // disposal.
                Observable observeOn = ((NetworkMonitor) processor.getLocationPolicy()).connectedSubject;
                ListenerAdapter listenerAdapter = new ListenerAdapter(this, 16);
                MainScheduler mainScheduler = Schedulers.mainScheduler;
                observeOn.getClass();
                ScheduledObserver scheduledObserver = new ScheduledObserver(listenerAdapter, mainScheduler);
                observeOn.subscribe(scheduledObserver);
                this.state = scheduledObserver;
                return;
            default:
                AppPropertiesCache appPropertiesCache = (AppPropertiesCache) processor.appComponent.propertiesCacheProvider.get();
                RemoteConfigSubscriber locationSettings = processor.getLocationSettings();
                EventSubject eventSubject = appPropertiesCache.changes;
                eventSubject.getClass();
                // Merging one initial item with the cache's changes makes the chain emit a
                // snapshot at once and again after every change.
                Observable merge = Observable.merge(Observable.just(SingletonHolder.INSTANCE), eventSubject);
                UserPropertiesUpdater userPropertiesUpdater = new UserPropertiesUpdater(appPropertiesCache, 2);
                merge.getClass();
                // UserPropertiesUpdater type 2 turns each trigger into a copy of the current
                // properties map. DispatchAdapter receives it, together with the location
                // settings, on the main scheduler.
                Observable wrap = FlowUtils.wrap(new MappingOperator(merge, userPropertiesUpdater, 3));
                DispatchAdapter dispatchAdapter = new DispatchAdapter(21, this, locationSettings);
                MainScheduler mainScheduler2 = Schedulers.mainScheduler;
                wrap.getClass();
                ScheduledObserver scheduledObserver2 = new ScheduledObserver(dispatchAdapter, mainScheduler2);
                wrap.subscribe(scheduledObserver2);
                this.subscription = scheduledObserver2;
        }
    }

    /**
     * Runs the consumer only when the order id is absent from finishedOrders, then stores the
     * current time under that id. The consumer is therefore not called again for that id until
     * pruning in onDetach removes the entry. The consumer runs before the write, so if it throws,
     * the id stays unrecorded. Requires state to hold the processor set by type 0's onDetach.
     */
    public void recordFinishedOrder(PassengerOrder passengerOrder, Consumer consumer) {
        if (!PermanentStorageUtils.getStringsMap2(((Processor) this.state).networkGateway, "finishedOrders", new PairMapper(21)).containsKey(passengerOrder.getRideData().orderId.toString())) {
            consumer.accept(passengerOrder);
            KeyValueStore keyValueStore = ((Processor) this.state).networkGateway;
            String obj = passengerOrder.getRideData().orderId.toString();
            Long valueOf = Long.valueOf(System.currentTimeMillis());
            HashMap stringsMap2 = PermanentStorageUtils.getStringsMap2(keyValueStore, "finishedOrders", new PairMapper(21));
            stringsMap2.put(obj, valueOf);
            PermanentStorageUtils.putStringsMap(keyValueStore, "finishedOrders", stringsMap2);
        }
    }

    /**
     * Sets up the default type 0: the container created here is the one onDetach adds to and
     * onAttach clears.
     */
    public OrderSyncLifecycle() {
        this.type = 0;
        this.subscription = new Disposables(0);
    }
}
