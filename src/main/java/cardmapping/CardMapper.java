// Written from its caller (app.checkout3.WalletEventRouter kind 11): the card a ride's single card payment option pays with.
package cardmapping;

import app.embedded.EndpointManager;
import app.messages.EntityId;
import app.payment5.CardPayment;
import payment4.PaymentDetails;

/** Builds the card payment for a card option from the option's card id and details. */
public final class CardMapper {
    private CardMapper() {
    }

    /**
     * The card with that id, shown by its details (description as its name, code as its type, key
     * as its key); null details give a card known only by its id.
     */
    public static CardPayment toCard(EntityId cardId, PaymentDetails details) {
        String name = details != null ? details.description : null;
        EndpointManager account = new EndpointManager(cardId, null, null, new java.util.ArrayList(), null, null, null, false, null, name, false, null, null);
        return new CardPayment(account, details != null ? details.code : null, details != null ? details.key : null);
    }
}
