package app.qrpayment;

import app.payment5.TransactionData;

/**
 * Copies an existing transaction and adds the QR code data to pay with, null until a caller assigns it.
 */
public final class QrPaymentData extends TransactionData {
    public String qrCodeData;

    public QrPaymentData(TransactionData transactionData) {
        super(transactionData);
    }
}
