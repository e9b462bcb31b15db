package app.ride.ui;

import java.util.Collection;
import java.util.List;

/**
 * What the payment picker shows: the payment methods, the details of the saved cards, and the
 * cards themselves.
 */
public final class PaymentInfo {
    public final List methods;
    public final Collection cardDetails;
    public final List cards;

    public PaymentInfo(List methods, Collection cardDetails, List cards) {
        this.methods = methods;
        this.cardDetails = cardDetails;
        this.cards = cards;
    }
}
