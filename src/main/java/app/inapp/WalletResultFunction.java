// Written from its caller (app.checkout3.CheckoutPresenter, the Apple Pay wallet chain): the outcome a wallet event reports.
package app.inapp;

import app.util4.SimpleEntry;

/**
 * A function over the wallet's events, chosen by kind: 2 gives the outcome of a wallet event
 * already matched to its order (the entry's value).
 */
public final class WalletResultFunction implements io.reactivex.rxjava3.functions.Function {
    public final int kind;

    public WalletResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        switch (kind) {
            case 2:
                return ((SimpleEntry) event).value;
            default:
                return event;
        }
    }
}
