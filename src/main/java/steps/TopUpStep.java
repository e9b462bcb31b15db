// Written from its caller (DispatchingCallback's card top-up): the step after the card top-up request.
package steps;

import app.api2.WalletTopUpResponse;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.messages.Money;
import app.payment4.TopUpService;
import app.payment5.CardPayment;
import app.payment5.TransactionData;
import app.rx.Single2;

/**
 * Gives the payment order a card top-up (wallet, card, amount and the optional reference) ended
 * with, as a single: the answer's order when the previous step gave the server's answer, the
 * order itself when it already was one.
 */
public final class TopUpStep implements ValueMapper {
    public final TopUpService service;
    public final EntityId walletId;
    public final CardPayment card;
    public final Money money;
    public final String reference;

    public TopUpStep(TopUpService service, EntityId walletId, CardPayment card, Money money, String reference) {
        this.service = service;
        this.walletId = walletId;
        this.card = card;
        this.money = money;
        this.reference = reference;
    }

    @Override
    public Object apply(Object result) {
        if (result instanceof WalletTopUpResponse) {
            return Single2.just(new TransactionData(((WalletTopUpResponse) result).paymentOrder));
        }
        if (result instanceof Single2) {
            return result;
        }
        return Single2.just((TransactionData) result);
    }
}
