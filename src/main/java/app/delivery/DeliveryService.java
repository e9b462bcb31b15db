// Written from its callers (app.order.events.OrderEventHandler's mapper): gives an order's delivery record as a stream.
package app.delivery;

import app.rx.Single2;

/** Requests the update of an order's delivery record; the record given is the latest one known. */
public class DeliveryService {
    /** The record last requested, or null. */
    public DeliveryRecord lastRecord;

    /** A single of the record for order (the record itself, kept as the latest). */
    public Single2<DeliveryRecord> requestUpdate(Object order, DeliveryRecord record) {
        this.lastRecord = record;
        return Single2.just(record);
    }
}
