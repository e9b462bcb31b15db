package mobilemoney;

import app.payment5.TransactionData;

/** The data of a mobile-money payment: the payload the payment provider's page is opened with. */
public class MobileMoneyPayment extends TransactionData {
    public String payload;

    public MobileMoneyPayment(TransactionData transactionData) {
        super(transactionData);
    }
}
