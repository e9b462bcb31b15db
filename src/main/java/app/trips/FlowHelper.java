// Written from its caller (app.wallet.screen.ScreenBinder, the rating screen's price label): the price text of a finished trip.
package app.trips;

import app.converters.ValueMapper;
import app.strings.PlaceStrings;
import app.trip.TripSummary;
import locale.MoneyFormatter;

/**
 * The price a trip's summary shows: the final payment, formatted; without one, the estimate
 * (extras) as the mapper gives it as text; null when the trip has neither, which hides the label.
 */
public final class FlowHelper {
    private FlowHelper() {
    }

    public static String priceText(TripSummary summary, ValueMapper estimateText, PlaceStrings strings, MoneyFormatter moneyFormatter) {
        if (summary.payment != null) {
            return moneyFormatter.format(summary.payment);
        }
        if (summary.extras != null) {
            Object text = estimateText.apply(summary.extras);
            return text != null ? String.valueOf(text) : null;
        }
        return null;
    }
}
