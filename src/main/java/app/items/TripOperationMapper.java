// Written from its caller: app.trip2.TripPresenter maps the trip's notices (kind 2) to the rows of its operations list.
package app.items;

import app.localization.MessageSource;
import app.trip2.TripNotice;
import locale.MoneyFormatter;
import locale.NumberFormatter;

import java.util.function.Function;

/**
 * Maps a trip's items to list rows, chosen by kind: 2 makes a notice row (TripNotice) of an operation
 * the trip presenter offers (OperationItem), its operation the kind and its coupon the payload, with the
 * screen's texts and formats.
 */
public final class TripOperationMapper implements Function {
    public final MessageSource strings;
    public final MoneyFormatter moneyFormatter;
    public final NumberFormatter numberFormatter;
    public final int kind;

    public TripOperationMapper(MessageSource strings, MoneyFormatter moneyFormatter, NumberFormatter numberFormatter, int kind) {
        this.strings = strings;
        this.moneyFormatter = moneyFormatter;
        this.numberFormatter = numberFormatter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown trip item mapper kind " + kind);
        }
        tripmodels.OperationItem entry = (tripmodels.OperationItem) item;
        return new TripNotice(entry.operation, entry.coupon, strings, numberFormatter, moneyFormatter);
    }
}
