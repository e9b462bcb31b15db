/*
 * TransactionData subclass built from another TransactionData, adding a mutable name field that
 * starts as null.
 */
package wrapper;

import app.payment5.TransactionData;

public final class NamedEntry extends TransactionData {
    public String name;

    public NamedEntry(TransactionData input) {
        super(input);
    }
}
