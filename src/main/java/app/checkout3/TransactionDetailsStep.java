// Written from its caller (app.checkout.flow.DialogBuilder kind 23, the transaction list's details step): the screen of one wallet transaction.
package app.checkout3;

import app.navigation.order.OrderNavigationBase;
import events.Cache;
import app.payment.model.Transaction;

/** The details screen opened for a transaction of the wallet's transaction list. */
public final class TransactionDetailsStep extends OrderNavigationBase {
    /** The transaction shown. */
    public final Transaction transaction;

    public TransactionDetailsStep(Cache cache, Transaction transaction) {
        super(cache);
        this.transaction = transaction;
    }
}
