/*
 * Builds, on each get call, a fresh combineLatest chain that yields the order screen's PointInfo.
 * The order's state tags, mapped and joined with availability, and a pickup-ETA state stream are
 * combined with the times and status sources. All four feed OrderScreenStateCombiner in argument
 * order: times, tags-with-availability, state, status.
 */
package app.order.create;

import app.checkout3.MultiFunctionAdapter;
import app.checkout3.ProtoAdapter;
import app.checkout3.ReferralAdapter;
import app.functional.Supplier;
import app.order.CreateOrderStream2;
import app.order.scope.StateSource;
import app.ride.ui.PointInfo;
import app.rx.Observable;
import streams.MappedSource;
import app.flow.FlowUtils;
import app.subjects.BehaviorSubject;

/**
 * Builds the screen state from four sources. With the fallback on, the state source is a fixed
 * PointInfo(1).
 */
public final class OrderScreenStateSupplier implements Supplier {
    public final Observable timesSource;
    public final CreateOrderStream2 presenter;
    public final Observable availabilitySource;
    public final boolean useFallback;
    public final Observable statusSource;
    public final boolean allowAdvance;

    public OrderScreenStateSupplier(Observable behaviorSubject, CreateOrderStream2 createOrderStream2, Observable behaviorSubject2, boolean z, Observable behaviorSubject3, boolean z2) {
        this.timesSource = behaviorSubject;
        this.presenter = createOrderStream2;
        this.availabilitySource = behaviorSubject2;
        this.useFallback = z;
        this.statusSource = behaviorSubject3;
        this.allowAdvance = z2;
    }

    @Override // app.functional.Supplier
    public final Object get() {
        CreateOrderStream2 createOrderStream2 = this.presenter;
        // The order's published state tags (a Set of STATE_ names), as CreateOrderStream2 publishes them.
        app.rx.Observable2 startTime = (app.rx.Observable2) createOrderStream2.publisher.output;
        ProtoAdapter protoAdapter = new ProtoAdapter(20);
        // getClass serves only as a null check, so a missing output fails here rather than inside
        // the stream.
        startTime.getClass();
        Observable wrap = FlowUtils.wrapObservable(new MappedSource(startTime, protoAdapter, 3));
        ReferralAdapter referralAdapter = new ReferralAdapter(20);
        Observable wrap2 = Observable.combineLatest(wrap, this.availabilitySource, referralAdapter);
        boolean z = this.useFallback;
        Observable observable;
        if (z) {
            observable = Observable.just(new PointInfo(1, null));
        } else {
            StateSource stateSource = createOrderStream2.pickupEta;
            observable = Observable.combineLatest(stateSource.publisher, stateSource.startTime, new MultiFunctionAdapter(21));
        }
        // allowAdvance becomes the combiner's excluded flag and useFallback its forced flag. With
        // the fallback on, the combiner never passes the third value through, so it yields only
        // PointInfo(4) or PointInfo(1).
        OrderScreenStateCombiner orderScreenStateCombiner = new OrderScreenStateCombiner(this.allowAdvance, z);
        // combineLatest4 emits nothing until each of the four sources has emitted once, then emits
        // again on any change.
        return Observable.combineLatest4(this.timesSource, wrap2, observable, this.statusSource, orderScreenStateCombiner);
    }
}
