// Written from its callers (TopUpMapper mode 2): the retry that ColorDrawStrategy.retryOnStale runs when the pay-gate encryption key was stale.
package app.callback;

import app.api2.PayGateAddPaymentAccountInfo;
import app.holder.CardRequest;
import app.payment4.PageSyncer;
import java.util.function.Supplier;
import payment2.PaymentOptions;
import util.state.ObservableHolder;

/**
 * Kind 4 (the only one built) adds the card again through the same gateway, with the public key of
 * that gateway's add-account info the account step last stored.
 */
public final class CardCallback implements Supplier<Object> {
    public final PageSyncer syncer;
    public final ObservableHolder payment;
    public final CardRequest config;
    public final int kind;

    public CardCallback(PageSyncer syncer, ObservableHolder payment, CardRequest config, int kind) {
        this.syncer = syncer;
        this.payment = payment;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The card's account as its EndpointManager holds it: urlParser is its payment gateway's id.
        app.embedded.EndpointManager account = (app.embedded.EndpointManager) payment.value;
        PaymentOptions options = (PaymentOptions) syncer.option;
        PayGateAddPaymentAccountInfo info = (PayGateAddPaymentAccountInfo) options.itemsByKey.get(account.urlParser);
        return syncer.load((app.messages.EntityId) account.urlParser, info.publicKey, config);
    }
}
