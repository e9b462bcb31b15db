// Written from its callers (app.dispatch.DispatchingSupplier kind 14): holds the current order entry the order details are matched against.
package orders;

/** Holds the current order entry (a pair of order and details). */
public class OrderHolder {
    /** The held entry, or null. */
    public Object entry;

    public OrderHolder(Object entry) {
        this.entry = entry;
    }
}
