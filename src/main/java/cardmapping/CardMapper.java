// Written from its caller (app.checkout3.WalletEventRouter kind 11): the card a ride's single card payment option pays with.
package cardmapping;

import app.embedded.EndpointManager;
import app.messages.EntityId;
import app.payment5.CardPayment;

import java.util.Collection;

/** Finds the card for a card option among the saved cards by the option's card id. */
public final class CardMapper {
    private CardMapper() {
    }

    /** The saved card (of details) with that id; a card known only by its id when none has it. */
    public static CardPayment toCard(Object cardId, Collection details) {
        for (Object detail : details) {
            if (detail instanceof CardPayment && cardId != null && cardId.equals(((EndpointManager) ((CardPayment) detail).value).endpointLog)) {
                return (CardPayment) detail;
            }
        }
        EndpointManager account = new EndpointManager((EntityId) cardId, null, null, new java.util.ArrayList(), null, null, null, false, null, null, false, null, null);
        return new CardPayment(account, null, null);
    }
}
