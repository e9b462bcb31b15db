/*
 * Keeps the flat, ordered list of fare rows for one tariff, where an expanded row's children sit
 * directly after it and its childrenCount records how many there are. buildItems makes rows from
 * either the tariff or one of its period fares. expandItem inserts children built from a period
 * fare or from fixedPriceFares, and collapseItem removes them. After each change the presenter
 * sends the whole list again.
 */
package fare.tariff;

import text.MessageFormatter;

import app.observers.ResultObserver;

import app.api2.ExtendedTariff;
import app.api2.FixedPriceFareDescription;
import app.api2.TariffFare;
import app.api2.TariffPeriodFare;
import app.api2.TimeBasis;

import app.fare.ui.FareInfo;

import app.messages.Fee;
import app.messages.FeeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TariffSection {
    /**
     * Rows in display order; a position from the presenter indexes into this list.
     */
    public final ArrayList fareInfos;

    public final TariffPresenter presenter;
    /**
     * Null means no fixed-price fares have been received yet, and expandItem then shows a single
     * type 9 row.
     */
    public List fixedPriceFares;
    /**
     * Non-null once a fixed-price request has been sent for this section.
     */
    public ResultObserver fixedPriceFaresSubscription;

    public final ExtendedTariff tariff;

    public TariffSection(TariffPresenter tariffPresenter, ExtendedTariff extendedTariff) {
        this.presenter = tariffPresenter;
        this.fareInfos = new ArrayList();
        this.tariff = extendedTariff;
        // Only top-level rows exist at first; children appear when a row is expanded.
        this.fareInfos.addAll(buildItems(null));
    }

    public final void collapseItem(FareInfo fareInfo) {
        ArrayList arrayList = this.fareInfos;
        // For a row at index 2 with 3 children, subList(3, 6) removes indices 3 to 5.
        int indexOf = arrayList.indexOf(fareInfo) + 1;
        arrayList.subList(indexOf, fareInfo.childrenCount + indexOf).clear();
        fareInfo.childrenCount = 0;
        this.presenter.refreshTariffs();
    }

    // A null period fare builds the tariff's top-level items; otherwise the nested items of that period fare.
    public final ArrayList buildItems(TariffPeriodFare tariffPeriodFare) {
        ArrayList arrayList = new ArrayList();
        boolean topLevel = tariffPeriodFare == null;
        // Amounts come from the tariff at top level and from the period fare when nested, but the
        // taximeter mode is always the tariff's.
        TariffFare right = topLevel ? this.tariff : tariffPeriodFare;
        if (this.tariff.taximeterMode == TimeBasis.TIME_HOURLY) {
            // Hourly tariffs give a type 6 row only for a positive minimum, always a type 2 row,
            // then a type 1 row only for a positive per-kilometre amount; minimum 0 and
            // per-kilometre 5 give [2, 1].
            if (right.minimumAmount > 0) {
                arrayList.add(new FareInfo(6, right));
            }
            arrayList.add(new FareInfo(2, right));
            if (right.perKilometerAmount > 0) {
                arrayList.add(new FareInfo(1, right));
            }
        } else {
            // Other modes give type 6, type 5 when maximumAmount is non-zero, and type 4, followed
            // by type 7 for ordinals 0 and 1; ordinal 2 adds nothing, and any higher ordinal is
            // logged.
            arrayList.add(new FareInfo(6, right));
            if (right.maximumAmount != 0) {
                arrayList.add(new FareInfo(5, right));
            }
            arrayList.add(new FareInfo(4, right));
            int ordinal = this.tariff.taximeterMode.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    TariffPresenter tariffPresenter = this.presenter;
                    StringBuilder sb = new StringBuilder("Unhandled TaximeterMode. mode = ");
                    sb.append(this.tariff.taximeterMode);
                    tariffPresenter.logger.error(sb.toString());
                }
            } else {
                FareInfo fareInfo = new FareInfo(7, right);
                fareInfo.taximeterMode = this.tariff.taximeterMode;
                arrayList.add(fareInfo);
            }
        }
        if (topLevel) {
            List list = this.tariff.passengerFees;
            if (list == null) {
                list = Collections.emptyList();
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Fee fee = (Fee) it.next();
                // Cancellation and transactional fees are skipped; each other fee adds a type 8
                // row with no tariff fare.
                if (!fee.type.equals(FeeType.CANCELLATION) && !fee.type.equals(FeeType.TRANSACTIONAL)) {
                    arrayList.add(new FareInfo(8, null, null, null, fee));
                }
            }
        }
        // Period-fare rows and the fixed-price row are added only at top level, so a period fare's
        // children contain no expandable rows.
        if (topLevel) {
            List list2 = this.tariff.periodFares;
            if (list2 == null) {
                list2 = Collections.emptyList();
            }
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList.add(new FareInfo(11, right, (TariffPeriodFare) it2.next(), null, null));
            }
            if (this.tariff.fixedPriceFaresAvailable) {
                arrayList.add(new FareInfo(10, right));
            }
        } else {
            // Every row built from a period fare is marked nested.
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                ((FareInfo) it3.next()).nested = true;
            }
        }
        return arrayList;
    }

    public final void expandItem(FareInfo fareInfo) {
        List list;
        // Does nothing unless the row is already marked expanded, which is why the presenter flips
        // the flag before calling it.
        if (fareInfo.expanded) {
            int i = fareInfo.fareInfoType;
            if (i == 11) {
                list = buildItems(fareInfo.periodFare);
            } else {
                if (i == 10) {
                    TariffFare tariffFare = fareInfo.tariffFare;
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    // Type 10 children are one type 12 row if no request exists, one type 9 row
                    // while fares are pending, or one type 3 row per received fare.
                    if (this.fixedPriceFaresSubscription != null) {
                        List list2 = this.fixedPriceFares;
                        if (list2 != null) {
                            Iterator it = list2.iterator();
                            while (it.hasNext()) {
                                arrayList.add(new FareInfo(3, tariffFare, null, (FixedPriceFareDescription) it.next(), null));
                            }
                        } else {
                            arrayList.add(new FareInfo(9, tariffFare));
                        }
                    } else {
                        arrayList.add(new FareInfo(12, tariffFare));
                    }
                } else {
                    // Any other type expands to no children, and its childrenCount becomes 0.
                    list = Collections.emptyList();
                }
            }
            int size = list.size();
            ArrayList arrayList2 = this.fareInfos;
            // Children go directly after the row, which is the range collapseItem later clears.
            arrayList2.addAll(arrayList2.indexOf(fareInfo) + 1, list);
            fareInfo.childrenCount = size;
            this.presenter.refreshTariffs();
        }
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.tariff);
        String valueOf2 = String.valueOf(this.fareInfos);
        String valueOf3 = String.valueOf(this.fixedPriceFaresSubscription);
        String valueOf4 = String.valueOf(this.fixedPriceFares);
        StringBuilder s = MessageFormatter.startBuilder("TariffSection{tariff=", valueOf, ", fareInfos=", valueOf2, ", fixedPriceFaresSubscription=");
        return MessageFormatter.appendAndBuild(s, valueOf3, ", fixedPriceFares=", valueOf4, "}");
    }
}
