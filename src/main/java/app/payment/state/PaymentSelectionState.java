package app.payment.state;

import app.api2.CardType;
import app.messages.EntityId;

/**
 * The state of the payment option a trip is paid with: its payment id, the card's id and type, and
 * whether the card asks for its CVV before paying.
 */
public final class PaymentSelectionState {
    public final EntityId paymentId;
    public final EntityId cardId;
    public final CardType instrument;
    public final boolean cvvRequired;

    public PaymentSelectionState(EntityId paymentId, EntityId cardId, CardType instrument, boolean cvvRequired) {
        this.paymentId = paymentId;
        this.cardId = cardId;
        this.instrument = instrument;
        this.cvvRequired = cvvRequired;
    }
}
