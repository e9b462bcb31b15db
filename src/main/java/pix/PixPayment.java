package pix;

import app.payment5.TransactionData;

/**
 * A Pix top-up's order as the top-up reads it: a Pix transaction (its code, which the payer copies into
 * their bank app, stays null until a caller assigns it), which the code screen reads when a new code comes.
 */
public final class PixPayment extends app.pix.PixTransaction {

    public PixPayment(TransactionData transactionData) {
        super(transactionData);
    }
}
