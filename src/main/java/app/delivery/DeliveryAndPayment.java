/*
 * Immutable pair of a payment method and a card payment option, both set once by the constructor.
 */
package app.delivery;

import app.messages.PaymentMethod;
import app.payment5.CardPayment;

public final class DeliveryAndPayment {
    public final PaymentMethod quote;
    public final CardPayment paymentOption;

    public DeliveryAndPayment(PaymentMethod paymentMethod, CardPayment cardPayment) {
        this.quote = paymentMethod;
        this.paymentOption = cardPayment;
    }
}
