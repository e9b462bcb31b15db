// Written from its callers (app.checkout3.CouponActivationPresenter): the wallet requests of the profile catalog, sent through the session's router.
package app.data;

import app.locale2.MessageRouter;

/** holder is the router whose session (controller) sends the wallet create request. */
public final class WalletRepository {
    public final MessageRouter holder;

    public WalletRepository(MessageRouter holder) {
        this.holder = holder;
    }
}
