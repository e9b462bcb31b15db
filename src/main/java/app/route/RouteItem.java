/*
 * A stop on a Route that holds its waypoint, its owning route and, when given an address stream,
 * the subscription resolving that address. The constructor builds the chain. The stream passes
 * through CombineStep with a ClearTask on this item, then FilterOperator with a FetchStep, and
 * falls back to an empty Optional. A ZipStep with an AddressUpdateHandler follows, and a
 * ResultObserver subscribes with a second handler as its consumer; that observer becomes
 * subscription. isResolved reads that observer, and fromMaybe turns a maybe-style lookup into the
 * stream form the constructor takes.
 */
package app.route;

import app.rx.Observable;

import app.rx.Single2;

import app.config.ClearTask;

import app.messages.Location2;
import app.messages.Waypoint;

import app.pipeline.FetchStep;

import app.wrapper.Schedulers;

import app.consumers.ListHolderInitializer;

import app.observables.CombineStep;
import app.observables.FilterOperator;

import app.singles.ZipStep;

import app.flow.FlowUtils;

import app.observers.ResultObserver;

import app.callbacks.SuccessCallback;

import app.logging.Logger2;

import java.util.Optional;

public final class RouteItem {

    /**
     * Route.validateItem rejects an item whose route is another route, and Route sets this to null
     * when the item is removed or replaced.
     */
    public Route route;
    public final Waypoint waypoint;
    /**
     * A one-shot callback: AddressUpdateHandler.accept calls it with this item, then sets it to
     * null.
     */
    public SuccessCallback callback;
    /**
     * AddressUpdateHandler.accept sets this to null when the lookup result arrives.
     */
    public Observable addressObservable;
    /**
     * Route disposes this when the item is removed or replaced; isResolved counts null as
     * resolved.
     */
    public ResultObserver subscription;
    public final Logger2 logger;
    public final boolean enabled;
    /** Whether this pickup was made from the current location (the main screen sets it). */
    public boolean fromCurrentLocation;
    public boolean resolved;
    /** Told the item once its address lookup has ended (AddressUpdateHandler), for those waiting on it; null until one waits. */
    public app.rx.subjects.ResultSubject pendingResolve;

    public RouteItem(Route route, Waypoint waypoint, Observable observable) {
        this.waypoint = waypoint;
        this.logger = Logger2.forClass(RouteItem.class);
        this.enabled = true;
        this.route = route;
        this.addressObservable = observable;

        Observable addressObservable = this.addressObservable;
        // Without a stream no chain is built and subscription stays null, so isResolved reports
        // true at once.
        if (addressObservable != null) {
            Observable filter = FlowUtils.wrap(new CombineStep(
                    addressObservable, Schedulers.TRANSFORM, Schedulers.TRANSFORM, Schedulers.TRANSFORM, Schedulers.FILTER,
                    new ClearTask(this, 26)));
            FetchStep fetchStep = new FetchStep(5);
            filter.getClass();
            // The fallback given to orElse is an empty Optional, the same empty value that
            // AddressUpdateHandler.apply returns.
            Single2 zip = FlowUtils.wrap(new FilterOperator(filter, fetchStep, 1)).orElse(Optional.empty());
            AddressUpdateHandler mapper = new AddressUpdateHandler(this);
            zip.getClass();
            Single2 map = FlowUtils.wrapSingle(new ZipStep(zip, mapper, null, 1));
            // This is a second handler on the same item: the first serves as ZipStep's mapper,
            // this one as the observer's consumer.
            AddressUpdateHandler consumer = new AddressUpdateHandler(this);
            ListHolderInitializer initializer = Schedulers.INITIALIZER;
            map.getClass();
            ResultObserver zipperIopDisposable = new ResultObserver(1, consumer, initializer);
            map.subscribe(zipperIopDisposable);
            this.subscription = zipperIopDisposable;
        }
    }

    /**
     * A pending lookup given as a maybe (the stop editor's hint and nearby-place lookups), as the
     * stream the constructor takes: its value, if any, then completion.
     */
    public static Observable fromMaybe(app.rx.MaybeStream<?> pending) {
        // Each subscriber to the returned stream subscribes to the maybe anew.
        return Observable.wrap((app.rx.StreamSource) observer -> pending.subscribe(new app.rx.MaybeObserver() {
            @Override
            public void onSubscribe(app.disposables.Cancellable disposable) {
                // Disposing the stream cancels the maybe, and isDisposed mirrors the maybe's
                // cancelled state.
                observer.onSubscribe(new app.rx.dispose.DisposableResource() {
                    @Override
                    public void dispose() {
                        disposable.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isCancelled();
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                // A maybe yields at most one value, so completion follows it at once.
                observer.onNext(value);
                observer.onComplete();
            }

            @Override
            public void onComplete() {
                // An empty maybe completes the stream without emitting any value.
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        }));
    }

    /**
     * Returns null when there is no waypoint; otherwise it returns the waypoint's location, which
     * may itself be null.
     */
    public final Location2 getPoint() {
        Waypoint waypoint = this.waypoint;
        return waypoint != null ? waypoint.location : null;
    }

    /**
     * True when there is no lookup subscription, or once that observer reports done.
     */
    public final boolean isResolved() {
        ResultObserver disposable = this.subscription;
        return disposable == null || disposable.isDone();
    }
}
