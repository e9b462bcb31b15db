/*
 * Immutable wallet snapshot of a PaymentType named rate, a Money named account, and a label
 * string.
 */
package app.events2;

import app.api2.PaymentType;
import app.messages.Money;

public final class WalletData {
    public final PaymentType rate;
    public final Money account;
    public final String label;

    public WalletData(PaymentType paymentType, Money money, String str) {
        this.rate = paymentType;
        this.account = money;
        this.label = str;
    }
}
