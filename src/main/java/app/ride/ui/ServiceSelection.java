/*
 * Describes the price choice for a service class: an estimate mode, lower and upper amounts, a
 * path segment, discount and fixed flags, and a high-demand flag derived from the segment.
 * Equality and hashing use only route, both amounts and hasDiscount, so option, isFixed and
 * highDemand never make two selections unequal.
 */
package app.ride.ui;

import java.util.Objects;

import app.api2.PriceEstimateMode;
import app.messages.Money;
import app.route.model2.PathSegment;
import app.util4.MoneyUtil;

public final class ServiceSelection {

    @Override
    public boolean equals(Object selection) {
        if (this == selection) return true;
        if (selection == null || this.getClass() != selection.getClass()) return false;
        ServiceSelection rhs = (ServiceSelection)selection;
        // Route is compared with ==, and amounts go through MoneyUtil.equalAmounts rather than
        // Money's own equals.
        return
                this.route == rhs.route &&
                        MoneyUtil.equalAmounts(this.from, rhs.from) &&
                        MoneyUtil.equalAmounts(this.to, rhs.to) &&
                        this.hasDiscount == rhs.hasDiscount;
    }

    @Override
    public int hashCode() {
        // A null Money contributes null instead of failing, so selections with a missing bound can
        // still be hashed.
        return Objects.hash(this.route, this.from == null ? null : this.from.amount, this.to == null ? null : this.to.amount, this.hasDiscount);
    }

    public ServiceSelection(PriceEstimateMode route, Money from, Money to, PathSegment option, boolean useCache, boolean isFixed) {
        this.route = route;
        this.from = from;
        this.to = to;
        this.option = option;
        // The useCache argument is stored as hasDiscount, which takes part in equals and hashCode.
        this.hasDiscount = useCache;
        this.isFixed = isFixed;
        // The fare's surge flag travels in the segment's last field (see WalletEventRouter).
        this.highDemand = option != null && option.reversed;
    }

    /** Whether a surge applies to this class's fare (high demand), as the booking order screen shows it. */
    public final boolean highDemand;

    public final PriceEstimateMode route;
    public final Money from;
    public final Money to;
    public final PathSegment option;
    public final boolean hasDiscount;
    public final boolean isFixed;
}
