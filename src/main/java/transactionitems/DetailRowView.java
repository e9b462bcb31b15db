package transactionitems;

import list.diff.FareListSpec;

/** The row holder a transaction detail row is bound to. */
public interface DetailRowView extends FareListSpec {
}
