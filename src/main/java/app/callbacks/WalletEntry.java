// Written from its callers (app.callbacks.TaggedCallback, kind 0): one row of the wallet's transaction list.
package app.callbacks;

/** A wallet list row: the transaction it shows. */
public final class WalletEntry {
    public final Transaction transaction;

    public WalletEntry(Transaction transaction) {
        this.transaction = transaction;
    }

    /** The transaction as the row shows it: its time (millis, null when unknown), whether it completed, and its description. */
    public static final class Transaction {
        public final Long date;
        public final boolean completed;
        public final String description;

        public Transaction(Long date, boolean completed, String description) {
            this.date = date;
            this.completed = completed;
            this.description = description;
        }
    }
}
