// Written from its caller (BookingController, UPDATE_PRICE): the refresh of the order's prepared data before the price is asked for again.
package workers;

import app.holder.PreferencesHolder;

/**
 * An action on the payment session's holder. Kind 0 (the only one used) drops the order data the
 * server prepared, so the next price request prepares the order again.
 */
public final class Worker implements Runnable {
    public final PreferencesHolder holder;
    public final int kind;

    public Worker(PreferencesHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.preparedOrders.clear();
    }
}
