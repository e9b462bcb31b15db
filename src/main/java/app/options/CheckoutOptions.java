package app.options;

import app.order.CreateOrderStream2;

import java.util.ArrayList;

/** What the order being created allows at checkout: its payment methods and whether addresses count. */
public final class CheckoutOptions {
    private CheckoutOptions() {
    }

    /**
     * The saved cards the order's payment names (the payment row's cards, order.create.AvailabilityMapper): a copy of the
     * server ids of the cards picked on the payment choice; empty while none is.
     */
    public static ArrayList paymentMethods(CreateOrderStream2 presenter) {
        return new ArrayList(presenter.chosenCards);
    }

    /**
     * Whether the service area rules apply the exclude zones for this order (the same flag the
     * waypoint presenter reads for the stream).
     */
    public static boolean isAddressAllowed(CreateOrderStream2 presenter) {
        return X2.a_2.D(presenter);
    }
}
