/*
 * Immutable tips data: the current tip percentage and a list of percentage choices, kept as given.
 */
package app.ride.ui;

import java.util.List;

public final class TipsInfo2 {
    public final double tipsInPercents;
    public final List valuesInPercents;

    public TipsInfo2(double d, List list) {
        this.tipsInPercents = d;
        this.valuesInPercents = list;
    }

    public final String toString() {
        // String.valueOf lets a null list print as null instead of throwing.
        String valueOf = String.valueOf(this.valuesInPercents);
        return "TipsInfo{, tipsInPercents=" + this.tipsInPercents + ", valuesInPercents=" + valueOf + "}";
    }
}
