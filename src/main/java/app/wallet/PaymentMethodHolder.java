// Written from its callers (app.screen3.ScreenPresenter's payment icon): the payment data a saved card holds, read for its card type; EndpointManager (a card's value) is one.
package app.wallet;

/** The payment data of a saved card, as the order screen reads its card type for the card's icon. */
public abstract class PaymentMethodHolder extends cards.CardDetails {
    protected PaymentMethodHolder(Object cardType, boolean cvvRequired) {
        super(cardType, cvvRequired);
    }
}
