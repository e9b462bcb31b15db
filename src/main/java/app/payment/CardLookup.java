// Written from its callers (app.screen3.ScreenPresenter's payment summary and icon): finds, among the saved cards, the one an order's payment names.
package app.payment;

import app.embedded.EndpointManager;
import app.payment5.CardPayment;

import java.util.Collection;
import java.util.List;

/** Looks a card up among saved cards. */
public final class CardLookup {
    private CardLookup() {
    }

    /**
     * The first saved card (of details) that cards names, by the card itself or by its server id;
     * null when cards names none of them.
     */
    public static CardPayment findCard(List cards, Collection details) {
        if (cards == null || details == null) {
            return null;
        }
        for (Object detail : details) {
            if (!(detail instanceof CardPayment)) continue;
            CardPayment card = (CardPayment) detail;
            Object serverId = ((EndpointManager) card.value).endpointLog;
            if (cards.contains(card) || cards.contains(serverId)) {
                return card;
            }
        }
        return null;
    }
}
