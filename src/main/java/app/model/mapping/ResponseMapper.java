// Written from its callers: the wallet update's mapper (app.flow3.SessionBinder's response pipeline; app.mapping.ValueMapper kind 18 logs through it).
package app.model.mapping;

import app.api2.UpdateWallet;
import app.functional.ValueMapper;
import app.logging.Logger2;
import app.util4.SimpleEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a wallet update into its pending authorizations: the wallet's id paired with its
 * authorization transactions as ledger transactions (app.mapping.ValueMapper kind 18 builds each,
 * logging here a transaction of the wrong category).
 */
public final class ResponseMapper implements ValueMapper {
    public final Logger2 logger = Logger2.forClass(ResponseMapper.class);

    @Override
    public Object apply(Object input) {
        UpdateWallet update = (UpdateWallet) input;
        List transactions = new ArrayList();
        if (update.authorizationTransactions != null) {
            app.mapping.ValueMapper toTransaction = new app.mapping.ValueMapper(this, 18);
            for (Object transaction : update.authorizationTransactions) {
                transactions.add(toTransaction.apply(transaction));
            }
        }
        return new SimpleEntry(update.walletId, transactions);
    }
}
