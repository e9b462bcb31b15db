package app.fare.ui;

import java.util.Objects;

import app.api2.FixedPriceFareDescription;
import app.api2.TariffFare;
import app.api2.TariffPeriodFare;
import app.api2.TimeBasis;
import app.messages.Currency2;
import app.messages.Fee;

import list.diff.DiffItem;

/**
 * An immutable snapshot of a FareInfo row plus the currency used to display it, which the list
 * differ compares against older snapshots. The row is identified by its fare data and currency,
 * and its expanded flag counts only as content.
 */
public final class InfoItem implements DiffItem {

    public final Currency2 currency;
    public final Fee fo;
    public final FixedPriceFareDescription fpf;
    public final int t;
    public final TariffFare tf;
    public final TariffPeriodFare tpf;
    public final TimeBasis tx;
    public final boolean x;
    public final boolean nested;

    // The same row values under the names the fare row binder (TaggedCallback kind 2) reads.
    public final int type;
    public final TariffFare tariff;
    public final TariffPeriodFare schedule;
    public final FixedPriceFareDescription fixedPrice;
    public final TimeBasis pricingMethod;
    public final Fee fee;
    public final boolean details;

    public InfoItem(FareInfo fareInfo, Currency2 currency2) {
        this.t = fareInfo.fareInfoType;
        this.tf = fareInfo.tariffFare;
        this.tpf = fareInfo.periodFare;
        this.fpf = fareInfo.fixedPriceFare;
        this.tx = fareInfo.taximeterMode;
        this.fo = fareInfo.fareOption;
        this.currency = currency2;
        this.x = fareInfo.expanded;
        this.nested = fareInfo.nested;
        this.type = this.t;
        this.tariff = this.tf;
        this.schedule = this.tpf;
        this.fixedPrice = this.fpf;
        this.pricingMethod = this.tx;
        this.fee = this.fo;
        this.details = this.x;
    }

    @Override // list.diff.DiffItem
    public final Object getValue() {
        // Types 10 and 11 are always EXPANDABLE_INFO, even when nested. Any other type is
        // NESTED_INFO if nested and INFO otherwise. For example, type 10 with nested true gives
        // EXPANDABLE_INFO.
        int i = this.t;
        return (i == 10 || i == 11) ? FareItemKind.EXPANDABLE_INFO : this.nested ? FareItemKind.NESTED_INFO : FareItemKind.INFO;
    }

    @Override // list.diff.DiffItem
    public final boolean hasSameContents(DiffItem diffItem) {
        return isSameItem(diffItem) && this.x == ((InfoItem) diffItem).x;
    }

    @Override // list.diff.DiffItem
    public final boolean isSameItem(DiffItem diffItem) {
        InfoItem infoItem = (InfoItem) diffItem;
        return this.t == infoItem.t && Objects.equals(this.tf, infoItem.tf) && Objects.equals(this.tpf, infoItem.tpf) && Objects.equals(this.fpf, infoItem.fpf) && Objects.equals(this.tx, infoItem.tx) && this.nested == infoItem.nested && this.currency == infoItem.currency;
    }
}
