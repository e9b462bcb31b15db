package app.transactions;

import list.diff.FareListSpec;

/** A transactions list row that shows one transaction: its icon, title and status. */
public interface TransactionBinder extends FareListSpec {
}
