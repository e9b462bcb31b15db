// Written from its callers (app.order.create.OrderScreenStateSupplier, app.checkout3.WalletEventRouter): an order's pickup ETA with its state tags.
package app.order.scope;

import app.rx.Observable2;

/**
 * The pickup ETA of an order being created: publisher (also read as updates) gives each ETA the
 * session receives as an entry keyed by its page (a null page before the first one), startTime
 * gives the order's state tags (a Set of STATE_ names) the ETA is judged by.
 */
public final class StateSource {
    public final Observable2 publisher;
    /** publisher, under the name the wallet router follows the pickup time by. */
    public final Observable2 updates;
    public final Observable2 startTime;

    public StateSource(Observable2 publisher, Observable2 startTime) {
        this.publisher = publisher;
        this.updates = publisher;
        this.startTime = startTime;
    }
}
