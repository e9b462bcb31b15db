package app.ride.ui;

import app.embedded.EndpointManager;
import app.payment.CardLookup;
import app.payment5.CardPayment;

import java.util.Collection;
import java.util.List;

/**
 * The order form's payment row (order.create.AvailabilityMapper builds it, WalletEventRouter 11 and
 * ScreenPresenter 6 read it): the order's payment methods, the payment choices it names, the saved
 * cards, and the id of the saved card it names.
 */
public final class PaymentInfo {
    public final List methods;
    public final Collection cardDetails;
    public final List cards;
    /** The server id of the saved card the order names (CardLookup); null when it names none. */
    public final Object cardId;

    public PaymentInfo(List methods, List cards, Collection cardDetails) {
        this.methods = methods;
        this.cardDetails = cardDetails;
        this.cards = cards;
        CardPayment card = CardLookup.findCard(cards, cardDetails);
        this.cardId = card != null ? ((EndpointManager) card.value).endpointLog : null;
    }
}
