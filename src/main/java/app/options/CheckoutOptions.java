package app.options;

import app.order.CreateOrderStream2;

import java.util.ArrayList;
import java.util.Collection;

/** What the order being created allows at checkout: its payment methods and whether addresses count. */
public final class CheckoutOptions {
    private CheckoutOptions() {
    }

    /** A copy of the order's current payment methods; empty while none is set. */
    public static ArrayList paymentMethods(CreateOrderStream2 presenter) {
        Object value = presenter.options.subject.getValue();
        return value instanceof Collection ? new ArrayList((Collection) value) : new ArrayList();
    }

    /**
     * Whether the service area rules apply the exclude zones for this order (the same flag the
     * waypoint presenter reads for the stream).
     */
    public static boolean isAddressAllowed(CreateOrderStream2 presenter) {
        return X2.a_2.D(presenter);
    }
}
