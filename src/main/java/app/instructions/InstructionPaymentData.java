package app.instructions;

import app.payment5.TransactionData;

/**
 * Copies an existing transaction and adds the payment instruction the provider sent (M-Pesa, MTN),
 * null until a caller assigns it.
 */
public final class InstructionPaymentData extends TransactionData {
    public String instruction;

    public InstructionPaymentData(TransactionData transactionData) {
        super(transactionData);
    }
}
