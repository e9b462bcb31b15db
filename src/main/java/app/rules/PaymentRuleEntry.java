package app.rules;

import app.payment5.TransactionData;

/**
 * A payment-rule provider's copy of an existing transaction; adds the link the payment is completed at, null until a caller
 * assigns it.
 */
public final class PaymentRuleEntry extends TransactionData {
    public String paymentLink;

    public PaymentRuleEntry(TransactionData transactionData) {
        super(transactionData);
    }
}
