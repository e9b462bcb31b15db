// Written from its caller (app.checkout3.RoutePresenter kind 0, through AppComponent.rideSource()): the coupons the route screen lists and applies.
package app.locale2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.api2.UpdateOrderPassengerRequest;
import app.delivery.DeliveryRecord;
import app.messages.EntityId;
import app.passenger.PassengerOrder;
import app.disposables.Cancellable;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.rx.Task;

/**
 * The passenger's coupons (DeliveryRecords, known by their id in company) as the coupon screen
 * reads them: the whole list as a stream, and one coupon by its id.
 */
public final class RideSource implements promo.PromoInteractor {
    /** Where the apply requests go (the component's router); null leaves applyRecord failing. */
    public final java.util.function.Supplier<MessageRouter> routers;

    /** The session's coupon store (its data source, the coupons the router handed over), which the list follows. */
    public final java.util.function.Supplier<app.source.DataSource> coupons;

    public RideSource(java.util.function.Supplier<MessageRouter> routers, java.util.function.Supplier<app.source.DataSource> coupons) {
        this.routers = routers;
        this.coupons = coupons;
    }

    /** The coupons known, in the order they were set. */
    public final List<DeliveryRecord> records = new ArrayList<>();
    /** Passes on the list each time it changes. */
    public final ri.h_2 updates = new ri.h_2();

    /** Replaces the coupons and passes the new list on. */
    public void setRecords(Collection<DeliveryRecord> newRecords) {
        records.clear();
        records.addAll(newRecords);
        updates.onNext(new ArrayList<>(records));
    }

    /** The coupon store's subscription, once the coupons are followed (by observe or fetch). */
    private Object following;

    /** Follows the coupon store, once: its lists are kept as they come. */
    private void follow() {
        if (following == null) {
            following = coupons.get().observe().subscribe((java.util.function.Consumer<Collection<DeliveryRecord>>) this::setRecords);
        }
    }

    /** The coupon list: the current one first, then each change. */
    public Sh.l observe() {
        follow();
        return updates.C((Object) new ArrayList<>(records));
    }

    /** The coupon a promo code gave (the code entry screen's interactor): fetch. */
    @Override
    public Sh.g_2 loadCoupon(EntityId couponId) {
        return fetch(couponId);
    }

    /** The coupon with that id; completes empty when there is none. */
    public Sh.g_2 fetch(EntityId id) {
        follow();
        for (DeliveryRecord record : records) {
            if (Objects.equals(record.company, id)) {
                return Sh.g_2.j(record);
            }
        }
        return Sh.g_2.m(null);
    }

    /**
     * Applies the coupon to the order: sends the order's passenger update with the coupon's id,
     * completing when the server answers (the answer itself is not read).
     */
    public Task applyRecord(PassengerOrder order, DeliveryRecord record) {
        return new Task() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                UpdateOrderPassengerRequest request = new UpdateOrderPassengerRequest();
                request.orderId = order.getId();
                request.couponId = record.company;
                Single2 response;
                try {
                    response = routers.get().transport.sendRequest(request);
                } catch (RuntimeException e) {
                    observer.onError(e);
                    return;
                }
                response.subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Cancellable handle) {
                        observer.onSubscribe(handle);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        observer.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
