package rahal;

import app.payment5.TransactionData;

/**
 * Copies a top-up transaction and adds the Rahal page the payer is sent to; it stays null until
 * a caller assigns it.
 */
public final class RahalPayment extends TransactionData {
    public String redirectUrl;

    public RahalPayment(TransactionData transactionData) {
        super(transactionData);
    }
}
