// Written from its callers (app.navigation2.ViewFactory kinds 0 and 2 open it; app.camera.DispatchRunnable kind 19 feeds its flow).
package app.payment.selection;

import java.util.function.Consumer;

import app.checkout.flow.BaseLocationScreen;
import app.order.CreateOrderStream2;

import events.Cache;

/**
 * The payment method selection screen of an order being created: its flow keeps the methods
 * that can be picked and the methods picked.
 */
public class PaymentMethodSelectionPresenter extends BaseLocationScreen {
    /** The order being created. */
    public final CreateOrderStream2 source;
    /** What the screen shows: the available and the picked payment methods. */
    public final SelectionFlow flow = new SelectionFlow();

    public PaymentMethodSelectionPresenter(Cache cache, CreateOrderStream2 source) {
        super(cache);
        this.source = source;
    }

    /** The screen's values; each takes the latest value it is given. */
    public static final class SelectionFlow {
        /** The payment methods that can be picked. */
        public final Value availableMethods = new Value();
        /** The payment methods picked. */
        public final Value paymentMethods = new Value();
    }

    /** A value that keeps the latest one it accepts. */
    public static final class Value implements Consumer<Object> {
        public volatile Object value;

        @Override
        public void accept(Object value) {
            this.value = value;
        }
    }
}
