// Written from its callers: the transactions screen's contract (TransactionsActivity implements it) and its row kinds.
package app.transactions

/** The transactions screen; its entries are the kinds of row the screen's list binds, in declaration order. */
interface TransactionsContract {
    companion object {
        /** The row kinds, one adapter entry each (TransactionsViewFactory reads them). */
        @JvmField
        val entries: List<TransactionsTab> = TransactionsTab.values().toList()
    }
}
