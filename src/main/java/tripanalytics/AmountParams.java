package tripanalytics;

import java.util.function.Consumer;

import events.FormParams;

/**
 * Parameters of a trip event that carries an amount (the tips amount picked, for one): the amount
 * under "amount". kind is the tag the calling screen gives its event; it is not sent.
 */
public final class AmountParams implements Consumer {
    public final int kind;
    public final double amount;

    public AmountParams(int kind, double amount) {
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final void accept(Object obj) {
        FormParams formParams = (FormParams) obj;
        formParams.numbers.put("amount", amount);
    }
}
