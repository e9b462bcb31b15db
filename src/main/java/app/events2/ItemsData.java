/*
 * Immutable pair of an untyped item list and a TransactionKind, with the TransactionKind stored
 * under the name currency.
 */
package app.events2;

import app.payment.model.TransactionKind;

import java.util.List;

public final class ItemsData {
    public final List items;
    public final TransactionKind currency;

    public ItemsData(List list, TransactionKind transactionKind) {
        this.items = list;
        this.currency = transactionKind;
    }
}
