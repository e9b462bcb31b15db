package tracking;

import java.util.function.Consumer;

/**
 * What the order sync lifecycle runs once for an order, chosen by kind (5: an active order,
 * 6: an order that closed without a cancellation).
 */
public final class SyncTrigger implements Consumer<Object>, Vh.f_2 {
    public final int kind;

    public SyncTrigger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object order) {
        switch (kind) {
            case 5:
                // kind 5: events/CallbackAdapter.kt (active PassengerOrder; the site shows no work beyond the once-per-ride record)
                break;
            case 6:
                // kind 6: events/CallbackAdapter.kt (closed, not cancelled PassengerOrder)
                break;
            default:
                break;
        }
    }
}
