// Written from its caller (app.checkout3.CheckoutPresenter, the Apple Pay wallet chain): maps the wallet session's events.
package app.wallet;

import app.util4.SimpleEntry;

/**
 * A function over the wallet session's events, chosen by kind: 4 takes an event as the entry it
 * is (order id, outcome), so the chain can match it to its order.
 */
public final class WalletEventFunction implements io.reactivex.rxjava3.functions.Function {
    public final int kind;

    public WalletEventFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        switch (kind) {
            case 4:
                return (SimpleEntry) event;
            default:
                return event;
        }
    }
}
