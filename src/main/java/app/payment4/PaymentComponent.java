package app.payment4;

import app.api2.ClientCoupon;
import app.api2.ItemStatus;
import app.delivery.DeliveryRecord;
import app.messages.EntityId;
import app.subjects.EventSubject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import crash.handler.PaymentMethodParser;
import updates.UpdateSource;

/**
 * The payment part of the app's graph: coupon events from the router go out on the primary stream,
 * payment messages the router hands over go out on the secondary one. It keeps the coupons the router
 * handed over (ClientCoupon 271) and is the session's data source of them (the coupons screen's list).
 */
public final class PaymentComponent implements UpdateSource, app.source.DataSource {
    public PaymentMethodParser parser;
    public EventSubject primarySubject;
    public EventSubject secondarySubject;

    /** The stream coupon updates are published on. */
    @Override
    public EventSubject getSubject() {
        return primarySubject;
    }

    /** The coupons received, by id, as the coupon list reads them (DeliveryRecords). */
    public final LinkedHashMap<EntityId, DeliveryRecord> coupons = new LinkedHashMap<>();

    /** Keeps a coupon the router handed over and passes it on (the secondary stream). */
    public void receive(ClientCoupon coupon) {
        coupons.put(coupon.couponId, new DeliveryRecord(coupon.couponId, coupon.companyId, coupon.cashBonus, coupon.discountBonus,
                coupon.discountLimit, coupon.companyName, coupon.usagesCounter, coupon.expiresAt, coupon.status == ItemStatus.ACTIVE));
        secondarySubject.onNext(coupon);
    }

    /** The coupons held: the list now, then again after each coupon received. */
    @Override
    public app.rx.Observable2 observe() {
        return secondarySubject.map(coupon -> new ArrayList<>(coupons.values())).startWith(new ArrayList<>(coupons.values()));
    }
}
