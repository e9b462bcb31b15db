package mobilemoney;

import app.payment5.TransactionData;

/**
 * Copies a top-up transaction and adds the Orange Money page the payer is sent to; it stays null
 * until a caller assigns it.
 */
public final class OrangeMoneyPayment extends TransactionData {
    public String redirectUrl;

    public OrangeMoneyPayment(TransactionData transactionData) {
        super(transactionData);
    }
}
