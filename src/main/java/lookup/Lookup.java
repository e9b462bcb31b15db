// Written from its callers: BookingController (reads the value an order-state supplier holds now).
package lookup;

import java.util.function.Supplier;

/** Reads order-state values. */
public final class Lookup {
    private Lookup() {
    }

    /** The value the supplier (an order-state node) holds now, or null before it has one. */
    public static Object current(Supplier<?> node) {
        return node == null ? null : node.get();
    }
}
