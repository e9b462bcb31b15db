/*
 * Holds one row of fare information for the fare list. An int type code says which kind of row it
 * is, and up to four fare descriptions supply its data, any of which may be null. The type code,
 * the fare descriptions and fareOption are fixed at construction. The display state can change
 * afterwards: expanded, taximeterMode, childrenCount and nested. InfoItem copies these fields when
 * it is built, so a change here reaches the list only through a new InfoItem. toString() prints
 * every field with the type code written as a name.
 */
package app.fare.ui;

import text.MessageFormatter;
import app.strings.TextFormatter;

import app.messages.Fee;

import app.api2.FixedPriceFareDescription;
import app.api2.TariffFare;
import app.api2.TariffPeriodFare;
import app.api2.TimeBasis;

public final class FareInfo {
    /**
     * Mutable display state. InfoItem takes a snapshot of this flag, and its hasSameContents()
     * compares it, so toggling it and rebuilding the item marks the row as changed.
     */
    public boolean expanded;
    public final int fareInfoType;
    public final Fee fareOption;
    public final FixedPriceFareDescription fixedPriceFare;
    public final TariffPeriodFare periodFare;
    public TimeBasis taximeterMode;
    public final TariffFare tariffFare;
    /**
     * Start at zero and false; no constructor sets them, so callers assign them after
     * construction.
     */
    public int childrenCount = 0;
    public boolean nested = false;

    public FareInfo(int i, TariffFare tariffFare, TariffPeriodFare tariffPeriodFare, FixedPriceFareDescription fixedPriceFareDescription, Fee fee) {
        this.fareInfoType = i;
        this.tariffFare = tariffFare;
        this.periodFare = tariffPeriodFare;
        this.fixedPriceFare = fixedPriceFareDescription;
        this.fareOption = fee;
    }

    @Override
    public final String toString() {
        String str;
        // Codes 1 to 12 print their names, for example 10 prints FIXED_PRICE_FARE_EXPANDABLE; any
        // other code prints "null". Codes 10 and 11 are the ones InfoItem treats as expandable.
        switch (this.fareInfoType) {
            case 1:
                str = "DISTANCE_PRICE";
                break;
            case 2:
                str = "FARE_PER_HOUR";
                break;
            case 3:
                str = "FIXED_PRICE_FARE";
                break;
            case 4:
                str = "FLAG_DOWN_FEE";
                break;
            case 5:
                str = "MAXIMUM_FARE";
                break;
            case 6:
                str = "MINIMUM_FARE";
                break;
            case 7:
                str = "MIN_KM_FARE";
                break;
            case 8:
                str = "FEE";
                break;
            case 9:
                str = "NO_FIXED_PRICE";
                break;
            case 10:
                str = "FIXED_PRICE_FARE_EXPANDABLE";
                break;
            case 11:
                str = "PERIOD_FARE_EXPANDABLE";
                break;
            case 12:
                str = "WORKING";
                break;
            default:
                str = "null";
                break;
        }
        // String.valueOf prints a null field as "null" instead of throwing.
        String valueOf = String.valueOf(this.tariffFare);
        String valueOf2 = String.valueOf(this.periodFare);
        String valueOf3 = String.valueOf(this.fixedPriceFare);
        String valueOf4 = String.valueOf(this.taximeterMode);
        boolean z = this.expanded;
        int i = this.childrenCount;
        boolean z2 = this.nested;
        StringBuilder sV = MessageFormatter.builderOf("FareInfo{fareInfoType=", str, ", tariffFare=", valueOf, ", periodFare=");
        TextFormatter.appendAll(sV, valueOf2, ", fixedPriceFare=", valueOf3, ", taximeterMode=");
        sV.append(valueOf4);
        sV.append(", expanded=");
        sV.append(z);
        sV.append(", childrenCount=");
        sV.append(i);
        sV.append(", nested=");
        sV.append(z2);
        sV.append("}");
        return sV.toString();
    }

    /**
     * Shorthand for a row that has only a tariff fare; the period fare, fixed-price description
     * and fee are left null.
     */
    public FareInfo(int i, TariffFare tariffFare) {
        this(i, tariffFare, null, null, null);
    }
}
