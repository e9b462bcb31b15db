package ride;

import app.messages.EntityId;
import payment4.PaymentDetails;

import java.util.Collections;
import java.util.List;

/**
 * The payment options open for a ride, with the card that a single card option pays with.
 */
public final class PaymentTypes {

    /** The options (PaymentOption), never null. */
    public final List methods;
    /** The card's id; null when no card is chosen. */
    public final EntityId cardId;
    /** The card's details; null when no card is chosen. */
    public final PaymentDetails cardDetails;

    public PaymentTypes(List methods, EntityId cardId, PaymentDetails cardDetails) {
        this.methods = methods == null ? Collections.emptyList() : methods;
        this.cardId = cardId;
        this.cardDetails = cardDetails;
    }
}
