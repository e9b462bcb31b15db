// Written from its callers (TopUpPresenter's wallet creation): the wallet's request calls, each sent over the app's session.
package app.api;

import app.api2.WalletCreateRequest;
import app.passenger.TradeSessionController;
import app.rx.Single;

/** Sends the wallet's requests over the session; each call answers with the server's response. */
public final class WalletClient {
    public final TradeSessionController session;
    /** This client, under the name the top-up screen reads it by (service.client). */
    public final WalletClient client = this;

    public WalletClient(TradeSessionController session) {
        this.session = session;
    }

    /** Creates the customer's wallet (the request names the customer as merchantId). */
    public Single createWallet(WalletCreateRequest request) {
        return session.sendRequest(request);
    }
}
