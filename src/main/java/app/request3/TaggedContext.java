/*
 * Extends TransactionData, built from an existing instance, with a settable string tag.
 */
package app.request3;

import app.payment5.TransactionData;

public final class TaggedContext extends TransactionData {
    public String tag;

    public TaggedContext(TransactionData paymentData) {
        super(paymentData);
    }
}
