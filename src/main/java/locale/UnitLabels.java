/*
 * Picks the short and long distance labels from the place strings once, at construction. Only
 * DistanceUnit.IMPERIAL gets the imperial labels; any other unit, null included, gets the metric
 * ones.
 */
package locale;

import app.messages.DistanceUnit;

import app.strings.PlaceStrings;

public final class UnitLabels {

    public final boolean imperial;
    public final String shortLabel;
    public final String longLabel;
    public final NumberFormatter numbers;

    public UnitLabels(DistanceUnit unit, PlaceStrings strings, NumberFormatter numbers) {
        imperial = (unit == DistanceUnit.IMPERIAL);
        shortLabel = imperial ? strings.imperialShortLabel() : strings.metricShortLabel();
        longLabel = imperial ? strings.imperialLongLabel() : strings.metricLongLabel();
        this.numbers = numbers;
    }
}
