/*
 * Immutable checkout snapshot holding two Money amounts named fromAccount and toAccount, the
 * CardPayment as order and the PaymentType as rate, each stored exactly as passed.
 */
package app.events2;

import app.api2.PaymentType;
import app.messages.Money;
import app.payment5.CardPayment;

public final class CheckoutData {
    public final Money fromAccount;
    public final Money toAccount;
    public final CardPayment order;
    public final PaymentType rate;

    public CheckoutData(Money money, Money money2, CardPayment cardPayment, PaymentType paymentType) {
        this.fromAccount = money;
        this.toAccount = money2;
        this.order = cardPayment;
        this.rate = paymentType;
    }
}
