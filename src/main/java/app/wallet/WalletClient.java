// Written from its callers: app.wallet.handlers.CallbackAction (kind 13, payment data) and app.holder.TaggedDispatcher (kind 14, isReadyToPay): the Google Pay client of the wallet service.
package app.wallet;

import android.os.Bundle;

import app.client.ServiceClient;

/**
 * The client of the Google Pay (wallet) service: calls go through the connected service proxy,
 * each with the client's base extras (environment, theme and the calling package).
 */
public class WalletClient extends ServiceClient {
    public final String packageName;
    public final int environment;
    public final int theme;

    public WalletClient(String packageName, int environment, int theme) {
        this.packageName = packageName;
        this.environment = environment;
        this.theme = theme;
    }

    /** The extras every wallet call carries. */
    public Bundle getExtras() {
        Bundle extras = new Bundle();
        extras.putInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", environment);
        extras.putString("androidPackageName", packageName);
        extras.putInt("com.google.android.gms.wallet.EXTRA_THEME", theme);
        return extras;
    }

    /** The same as getExtras, under the name the payment-data call uses. */
    public Bundle baseExtras() {
        return getExtras();
    }

    /** The client's session with the wallet service; its state announces the wallet's events. */
    public final Session session = new Session();

    /** A session with the wallet service. */
    public static final class Session {
        public final State state = new State();
    }

    /** The session's state: the wallet events announced to it, each an entry (order id, outcome). */
    public static final class State {
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> walletEvents =
                io.reactivex.rxjava3.subjects.PublishSubject.create();
    }
}
