// Written from its callers (TopUpPresenter's wallet creation, as payflow.WalletApi): the wallet's requests, sent over the app's session.
package app.api;

import app.passenger.TradeSessionController;

/**
 * The wallet's server API: its client sends the wallet requests over the app's session (the
 * session controller's request stream). The same client stands under the name service.
 */
public final class WalletApi {
    public final WalletClient client;
    /** The client, under the name the top-up screen reads it by (service.client). */
    public final WalletClient service;

    public WalletApi(TradeSessionController session) {
        this.client = new WalletClient(session);
        this.service = client;
    }
}
