/*
 * Fills the shared AppPropertiesCache with client properties and keeps some of them current from
 * session and network streams. The type given at construction picks one of two behaviours. Type 1
 * writes platform, app type, bundle, build, authorization and VPN values once, then follows
 * session and connectivity changes. Type 0 clears the stored newbie flag when there is no session,
 * then follows a session-derived flag. onDetach builds the subscriptions and onAttach releases
 * them.
 */
package app.notifications;

import app.cache4.AppPropertiesCache;
import app.cleanup.Disposer;
import operators.ItemConcatOperator;
import app.config4.NetworkConfig;
import app.core3.LocationPolicy;
import app.core3.ServiceRegistry;
import app.device.detection.NetworkMonitor;
import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;
import app.disposables.Disposable;
import app.disposables.Disposables;
import app.emergency.ScanController;
import app.events3.Listener;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import app.inapp.EventAdapter;
import app.observers.ScheduledObserver;
import app.operators.SubjectSource;
import app.passenger.TradeSessionController;
import app.payment4.DispatchAdapter;
import app.processor.Processor;
import app.rx.Observable;
import app.rx.Observable2;
import app.session.SessionManager2;
import app.session.SessionMapper;
import app.storage.KeyValueStore;
import app.rx.observable.FilterOperator;
import disposables.SubscriptionHandle;
import app.subjects.BehaviorSubject;
import app.util2.PermanentStorageUtils;
import app.wrapper.Schedulers;
import rxutil.SingletonHolder;

import java.util.Map;

public class AppPropertiesTracker implements Listener {
    /**
     * Selects the branch in every switch below: 0 for the newbie-flag variant, any other value for
     * the properties variant.
     */
    public final int type;
    /**
     * For type 1, a Disposables container created up front and filled in onDetach; for type 0, the
     * single handle that onDetach assigns after subscribing.
     */
    public Disposable subscription;

    public AppPropertiesTracker(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.subscription = new Disposables(0);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAttach(Processor processor) {
        switch (this.type) {
            case 0:
                // Type 0 holds one handle, so it is disposed outright.
                Disposer.dispose((SubscriptionHandle) this.subscription);
                return;
            default:
                ((Disposables) this.subscription).clear();
                return;
        }
    }

    @Override
    public final void onDetach(Processor processor) {

        int i = this.type;
        String str = null;
        switch (i) {
            default: {
                ServiceRegistry serviceRegistry = processor.appComponent;
                AppPropertiesCache appPropertiesCache = (AppPropertiesCache) serviceRegistry.propertiesCacheProvider.get();
                SessionManager2 buyerSessionManager;
                buyerSessionManager = processor.chatController;
                LocationPolicy policy = processor.getLocationPolicy();
                String packageName = (String) serviceRegistry.packageNameProvider.get();
                // Stays "unknown" unless the package name has exactly three dot-separated segments
                // whose middle one names a known role.
                String clientType = "unknown";
                // Only the prefixes "android." and "ios." are recognised; any other package name
                // gives "unknown".
                appPropertiesCache.putProperty("platform",
                        packageName.startsWith("android.") ?
                                "android" : packageName.startsWith("ios.")
                                ? "ios" : "unknown");
                String[] properties = packageName.split("\\.");
                // For "android.passenger.app" the split gives [android, passenger, app], so
                // app_type becomes "customer". "android.driver" has only two segments and keeps
                // "unknown". Both "passenger" and "customer" map to "customer".
                if (properties.length == 3) {
                    String fragmentId = properties[1];
                    if ("driver".equals(fragmentId)) {
                        clientType = "driver";
                    } else if ("passenger".equals(fragmentId) || "customer".equals(fragmentId)) {
                        clientType = "customer";
                    }
                }
                appPropertiesCache.putProperty("app_type", clientType);
                appPropertiesCache.putProperty("bundle", packageName);
                appPropertiesCache.putProperty("build", NetworkConfig.defaults.name);
                // The boolean is written as lowercase "true" or "false"; the session stream below
                // keeps this initial value current.
                String valueOf = String.valueOf(buyerSessionManager.isSessionAvailable());
                appPropertiesCache.putProperty("user_authorized", (valueOf != null ? valueOf.toLowerCase() : null));
                // Registered with the network monitor together with the same cache, so it can
                // write into it; what it writes is defined by ScanController.
                ScanController scanController = new ScanController(5, this, appPropertiesCache);
                // The location policy must be a NetworkMonitor here, otherwise the cast throws
                // ClassCastException.
                NetworkMonitor networkMonitor = (NetworkMonitor) policy;
                networkMonitor.listenWrapper(scanController);
                String valueOf2 = String.valueOf(networkMonitor.hasVpnTransport());
                appPropertiesCache.putProperty("vpn", (valueOf2 != null ? valueOf2.toLowerCase() : str));
                Disposables disposables = (Disposables) this.subscription;
                Observable2 mapToNowObservable = processor.dispatcher.sessionReady;
                EventAdapter eventAdapter = new EventAdapter(16);
                // getClass() dereferences the subject, so a null subject fails here with
                // NullPointerException before the chain is built.
                mapToNowObservable.getClass();
                // Session-ready events pass through EventAdapter and then SessionMapper, which is
                // bound to the chat session manager. They end as values for UserPropertiesUpdater
                // type 1, which rewrites user_authorized.
                Observable2 flow = FlowUtils.wrap(new SubjectSource(mapToNowObservable, eventAdapter, 5)).toObservable();
                SessionMapper sessionMapper = new SessionMapper(buyerSessionManager, 10);
                flow.getClass();
                Observable2 flow2 = FlowUtils.defer(new ItemConcatOperator(flow, sessionMapper, 1));
                UserPropertiesUpdater userPropertiesUpdater = new UserPropertiesUpdater(this, appPropertiesCache);
                MainScheduler mainScheduler = Schedulers.mainScheduler;
                // Delivery happens on the main scheduler, and failures go to the shared error
                // action.
                Disposable subscribe = flow2.subscribe(userPropertiesUpdater, mainScheduler, Schedulers.errorAction);
                // Connectivity changes are observed on the io scheduler and handed to
                // DispatchAdapter on the main scheduler through ScheduledObserver. That observer
                // is also the disposable for this subscription.
                Observable observeOn = networkMonitor.connectedSubject.observeOn(Schedulers.io);
                DispatchAdapter dispatchAdapter = new DispatchAdapter(this, appPropertiesCache, networkMonitor);
                observeOn.getClass();
                ScheduledObserver scheduledObserver = new ScheduledObserver(dispatchAdapter, mainScheduler);
                observeOn.subscribe(scheduledObserver);
                // Both subscriptions go into the shared container, so onAttach's clear() releases
                // them together.
                disposables.addAll(subscribe, scheduledObserver);
                return;
            }
            case 0: {
                AppPropertiesCache appPropertiesCache = (AppPropertiesCache) processor.appComponent.propertiesCacheProvider.get();
                TradeSessionController tradeSessionController = processor.dispatcher;
                // Without an available session, any stored customer_newbie value is reset to null
                // and the whole map is persisted under "app_properties_map".
                if (!processor.chatController.isSessionAvailable()) {
                    Map map = appPropertiesCache.properties;
                    if (map.get("customer_newbie") != null) {
                        map.put("customer_newbie", null);
                        KeyValueStore keyValueStore = appPropertiesCache.store;
                        try {
                            // A failed write is only logged; the in-memory map keeps the null and
                            // the change is still announced.
                            PermanentStorageUtils.putStringsMap(keyValueStore, "app_properties_map", map);
                        } catch (Exception e) {
                            appPropertiesCache.logger.error(e);
                        }
                        // Emitting on changes lets subscribers of the cache, such as the snapshot
                        // stream in OrderSyncLifecycle, pick up the reset.
                        appPropertiesCache.changes.onNext(SingletonHolder.INSTANCE);
                    }
                }
                Observable2 behaviorSubject = tradeSessionController.sessionReady;
                DispatchingFunction dispatchingFunction = new DispatchingFunction(19);
                behaviorSubject.getClass();
                // The chain maps sessionReady through DispatchingFunction, then SessionAdapter
                // type 0 (an Optional of the controller's passenger), then DispatchingMapper. It
                // ends at UserPropertiesUpdater type 0, which writes customer_newbie.
                Observable2 map2 = FlowUtils.wrap(new SubjectSource(behaviorSubject, dispatchingFunction, 5)).toObservable();
                SessionAdapter sessionAdapter = new SessionAdapter(tradeSessionController, 0);
                map2.getClass();
                Observable2 flow = FlowUtils.defer(new ItemConcatOperator(map2, sessionAdapter, 0));
                DispatchingMapper dispatchingMapper = new DispatchingMapper(19);
                flow.getClass();
                Observable2 flow2 = FlowUtils.defer(new ItemConcatOperator(flow, dispatchingMapper, 1));
                UserPropertiesUpdater userPropertiesUpdater = new UserPropertiesUpdater(appPropertiesCache, 0);
                Disposable subscribe = flow2.subscribe(userPropertiesUpdater, Schedulers.mainScheduler, Schedulers.errorAction);
                // This single handle is what onAttach disposes for type 0.
                this.subscription = subscribe;
            }
        }

    }
}
