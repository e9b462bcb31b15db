/*
 * Groups a payment method, a money amount and a text; the field named place holds the
 * PaymentMethod.
 */
package app.ride.ui;

import app.messages.Money;
import app.messages.PaymentMethod;

public final class PlaceCostText {
    public final PaymentMethod place;
    public final Money cost;
    public final String text;

    public PlaceCostText(PaymentMethod place, Money cost, String text) {
        this.place = place;
        this.cost = cost;
        this.text = text;
    }
}
