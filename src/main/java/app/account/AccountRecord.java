package app.account;

import app.payment5.TransactionData;

/**
 * Copies its state from another TransactionData and adds the payment link of the top-up, which
 * starts as null.
 */
public final class AccountRecord extends TransactionData {
    public String paymentLink;

    public AccountRecord(TransactionData input) {
        super(input);
    }
}
