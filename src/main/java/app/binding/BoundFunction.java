// Written from its callers: a function bound to one target object; its kind picks what it does with each value (app.flow3 pipelines, app.callbacks3 presenters).
package app.binding;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.locale.AccountsState;
import app.locale.CachedLoader;

/**
 * Used as a mapper (apply) or as a side-effect consumer (accept, which runs apply and drops its
 * result). Kind 12: the accounts state loads the page numbered by the given count (the work is the
 * single CachedLoader gives). Kind 26: the target mapper's result for the value. Kinds 27 and 28
 * take a wallet's pushed transactions (UpdateWalletTransactions): 27 keeps their newest generation in
 * the usage state, 28 turns them into the wallet's id with its ledger transactions. Other kinds are
 * not written yet and throw.
 */
public final class BoundFunction implements ValueMapper, ValueConsumer {
    public final Object target;
    public final int kind;

    public BoundFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 12:
                return new CachedLoader((AccountsState) target, ((Number) value).intValue()).get();
            case 26:
                return ((ValueMapper) target).apply(value);
            case 27: {
                // The session's usage state keeps the newest generation of each wallet's transactions
                // (the next wallet transactions request asks from the one after it).
                app.api2.UpdateWalletTransactions update = (app.api2.UpdateWalletTransactions) value;
                java.util.HashMap counts = ((app.locale.UsageState) target).counts;
                for (app.api2.WalletTransactionInfo transaction : update.transactions) {
                    counts.merge(update.walletId, transaction.generation, (a, b) -> Math.max((Long) a, (Long) b));
                }
                return value;
            }
            case 28: {
                // A wallet's new transactions as the transaction index files them: the wallet's id with
                // each transaction as its ledger transaction (app.mapping.ValueMapper kind 19).
                app.api2.UpdateWalletTransactions update = (app.api2.UpdateWalletTransactions) value;
                java.util.List transactions = new java.util.ArrayList();
                for (app.api2.WalletTransactionInfo transaction : update.transactions) {
                    transactions.add(new app.mapping.ValueMapper(target, 19).apply(transaction));
                }
                return new app.util4.SimpleEntry(update.walletId, transactions);
            }
            default:
                throw new IllegalArgumentException("BoundFunction has no kind " + kind);
        }
    }

    @Override
    public void accept(Object value) {
        apply(value);
    }
}
