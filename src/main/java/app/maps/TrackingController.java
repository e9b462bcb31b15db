/*
 * Keeps live marker subscriptions for a Route, and they run only while both loaded and active are
 * true. Attaching to a map host sets active and detaching clears it, and either call reconciles
 * through updateSubscriptions. The tick stream feeds StateCallback mode 0: with a pickup location
 * it is a route request, then the markers already held, then live updates; without one it is a
 * channel call subscribed after a timer. A separate removals subscription feeds StateCallback mode
 * 1. When the conditions fail only the tick subscription is disposed.
 */
package app.maps;

import app.api2.RouteRequest;
import app.calls.ChannelCall;
import app.delayed.DelayedSubscription;
import app.disposal.DisposeUtils;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import app.locale.ServiceHolder;
import app.inapp.EventAdapter;
import app.inapp.FunctionAdapter;
import app.inapp.WalletDependencies;
import app.locale2.MessageRouter;
import app.markers.MapHost;
import app.markerstore.TrackedMarkers;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.rxops.observable.MappedObservable;
import app.observables.TimerObservable;
import app.observers.SubscriptionObserver;
import app.operators.CallableObservable;
import app.operators.SupplierWrapper;
import app.route.Route;
import app.route.model.BaseMapItem;
import app.rx.Observable2;
import app.rx.Single;
import scheduling.WorkScheduler;
import app.accounts.TaggedTask;
import app.tracking.TrackingRepository;
import app.util4.GeoUtils;
import app.wrapper.Schedulers;
import app.subjects.EventSubject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * TrackingController<br>
 * For track assigned {@link Route}.
 *
 * @see Route
 */
public final class TrackingController extends BaseMapItem {
    /**
     * Queried on every resubscription and cast to WalletDependencies.
     */
    public final Supplier dataSupplier;
    public final Route listeners;
    /**
     * A new tick subscription is made only when this is null or closed, so repeated calls do not
     * subscribe twice.
     */
    public SubscriptionObserver tickSubscription;
    public SubscriptionObserver fetchSubscription;
    public boolean loaded;
    public boolean active;
    /**
     * Chooses the tick source only when a new subscription is made; changing it while one is open
     * has no effect until that one closes.
     */
    public Location2 pickupLocation;

    public TrackingController(Supplier supplier, Route route) {
        this.dataSupplier = supplier;
        this.listeners = route;
    }

    public final void updateSubscriptions() {
        // Both observers deliver events on this handler.
        final MainScheduler scheduler = Schedulers.defaultHandler;

        if (this.loaded && this.active) {
            SubscriptionObserver subscription = this.tickSubscription;
            final Route listeners = this.listeners;
            final Supplier dataSupplier = this.dataSupplier;

            if (subscription == null || subscription.isClosed()) {
                final Observable2 tickSource;

                if (this.pickupLocation != null) {
                    // request for the pickup location, then the known markers and their updates
                    WalletDependencies loc = (WalletDependencies) dataSupplier.get();
                    TrackingRepository clock = loc.apiConfig;
                    ServiceHolder routeEmitter = clock.clock;
                    GeoPoint point = GeoUtils.toLatLng(this.pickupLocation);
                    MessageRouter router = routeEmitter.service;
                    RouteRequest request = new RouteRequest();
                    // The request carries only the pickup point as its origin.
                    request.origin = point;
                    Single response = router.api.getRoute(request);

                    Single fetch = FlowUtils.wrapSingle(
                            new SupplierWrapper(
                                    3,
                                    response,
                                    new EventAdapter(24)
                            )
                    );

                    TrackedMarkers markers = clock.offset;
                    EventSubject updates = (EventSubject) markers.updates;
                    Collection current = ((HashMap) markers.entries).values();
                    // The fetch result comes first, then the entries already held, then further
                    // updates.
                    final Observable2 merged = Observable2.from(fetch
                            .followedBy(
                                    Observable2.concatenate(
                                            Observable2.fromCollection(current),
                                            updates
                                    )
                            ));

                    tickSource = FlowUtils.wrapObservable(
                            new MappedObservable(
                                    merged,
                                    new TaggedTask(clock, 0),
                                    3
                            )
                    );
                } else {
                    WalletDependencies loc = (WalletDependencies) dataSupplier.get();
                    TrackingRepository clock = loc.apiConfig;
                    Observable2 channel = loc.analytics.stream()
                            .mapWith(new FunctionAdapter(2));
                    ChannelCall call = new ChannelCall(22, clock, channel);
                    final Observable2 source = FlowUtils.wrapObservable(
                            new CallableObservable(
                                    call,
                                    2
                            )
                    );
                    TimeUnit unit = TimeUnit.SECONDS;
                    Sh.s_2 workScheduler = loc.scheduler;
                    Objects.requireNonNull(unit, "unit is null");
                    // Math.max(1L, 0L) is always 1. The unit above is only checked for null and is
                    // not passed to the timer.
                    Observable2 delay = FlowUtils.wrapObservable(
                            new TimerObservable(Math.max(1L, 0L), workScheduler)
                    );
                    Objects.requireNonNull(delay, "subscriptionIndicator is null");

                    // the source is subscribed once the timer has fired
                    tickSource = FlowUtils.wrapObservable(
                            new DelayedSubscription(3, source, delay)
                    );
                }

                StateCallback onnext = new StateCallback(listeners, 0);

                tickSource.subscribe(
                        this.tickSubscription = new SubscriptionObserver(
                                onnext,
                                scheduler
                        )
                );
            }

            // Removals are tracked independently, and this subscription survives deactivation.
            subscription = this.fetchSubscription;

            if (subscription == null || subscription.isClosed()) {
                WalletDependencies dependencies = (WalletDependencies) dataSupplier.get();
                TrackingRepository clock = dependencies.apiConfig;
                Observable2 removals = (EventSubject) clock.offset.removals;
                SubscriptionObserver observer = new SubscriptionObserver(new StateCallback(listeners, 1),
                        scheduler);
                removals.subscribe(observer);
                fetchSubscription = observer;
            }
        } else {
            // Only the tick stream stops here; removals keep being applied to the marker map.
            DisposeUtils.dispose(tickSubscription);
        }
    }

    @Override
    public final void onDetach(Object obj) {
        MapHost binder = (MapHost) obj;
        active = false;
        updateSubscriptions();
    }

    @Override
    public final void onAttach(Object obj) {
        MapHost binder = (MapHost) obj;
        active = true;
        updateSubscriptions();
    }
}
