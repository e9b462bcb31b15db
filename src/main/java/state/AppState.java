// Written from its callers (DispatchAdapter kind 5): the app state the checkout state stream is built from.
package state;

/**
 * The streams the checkout state is built from: the payment state's updates, the session changes
 * and the wallet's balance.
 */
public final class AppState {
    /** The payment state: its updates stream. */
    public static final class PaymentState {
        public final Sh.l updates;

        public PaymentState(Sh.l updates) {
            this.updates = updates;
        }
    }

    /** The wallet: its balance stream. */
    public static final class Wallet {
        public final Sh.l balance;

        public Wallet(Sh.l balance) {
            this.balance = balance;
        }
    }

    public final PaymentState paymentState;
    public final Sh.l sessionChanges;
    public final Wallet wallet;

    public AppState(Sh.l paymentUpdates, Sh.l sessionChanges, Sh.l balance) {
        this.paymentState = new PaymentState(paymentUpdates);
        this.sessionChanges = sessionChanges;
        this.wallet = new Wallet(balance);
    }
}
