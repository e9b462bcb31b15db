/*
 * Transaction data built from another instance, plus a session id that starts null.
 */
package app.request;

import app.payment5.TransactionData;

public final class ExtendedSession extends TransactionData {
    public String sessionId;

    public ExtendedSession(TransactionData transactionData) {
        super(transactionData);
    }
}
