package app.summary;

import app.strings.PlaceStrings;
import locale.MoneyFormatter;
import app.trip.TripSummary;

import java.util.function.Function;

/** The price line of a finished trip: its status label, then the amount paid. */
public final class TripSummaryFormatter {
    private TripSummaryFormatter() {
    }

    /**
     * statusLabel turns the trip's status into its label; a trip without a status or a label shows
     * the amount alone, and one without an amount the label alone.
     */
    public static String format(TripSummary summary, Function statusLabel, PlaceStrings strings, MoneyFormatter money) {
        String label = summary.details == null ? null : (String) statusLabel.apply(summary.details);
        String amount = summary.payment == null ? null : money.format(summary.payment);
        if (label == null || label.isEmpty()) {
            return amount == null ? "" : amount;
        }
        return amount == null ? label : label + " · " + amount;
    }
}
