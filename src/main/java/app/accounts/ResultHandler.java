// Written from its caller (app.payment4.PageSyncer.fetchAll, kind 9): which add-account infos the card step keeps.
package app.accounts;

import app.functional.ValuePredicate;

/**
 * A test on the payment account infos, chosen by kind; kind 9 keeps the PayGate infos (the only
 * ones a card account can be added through).
 */
public final class ResultHandler implements ValuePredicate<Object> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value instanceof app.api2.PayGateAddPaymentAccountInfo;
    }
}
