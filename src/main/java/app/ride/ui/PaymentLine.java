package app.ride.ui;

import app.messages.Money;
import app.messages.PaymentMethod;

/** One line of a trip's payments: how it was paid (null for the total), how much, and a card label. */
public final class PaymentLine {
    public final PaymentMethod method;
    public final Money amount;
    public final String label;

    public PaymentLine(PaymentMethod method, Money amount, String label) {
        this.method = method;
        this.amount = amount;
        this.label = label;
    }
}
