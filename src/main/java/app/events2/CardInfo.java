/*
 * Immutable pair of a PaymentMethod3 card and its token string, both stored as given.
 */
package app.events2;

import app.api2.PaymentMethod3;

public final class CardInfo {
    public final PaymentMethod3 card;
    public final String token;

    public CardInfo(PaymentMethod3 paymentMethod, String str) {
        this.card = paymentMethod;
        this.token = str;
    }
}
