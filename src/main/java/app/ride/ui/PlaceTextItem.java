/*
 * Pairs a payment method and its text with a card type, which is stored in the field named icon.
 */
package app.ride.ui;

import app.api2.CardType;
import app.messages.PaymentMethod;

public final class PlaceTextItem {
    public final PaymentMethod place;
    public final String text;
    public final CardType icon;

    public PlaceTextItem(PaymentMethod place, String text, CardType cardType) {
        this.place = place;
        this.text = text;
        this.icon = cardType;
    }
}
