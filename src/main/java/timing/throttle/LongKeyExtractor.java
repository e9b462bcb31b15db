/*
 * Maps an object to a long sort key, with kind choosing which type and field to read.
 */
package timing.throttle;

import java.util.function.ToLongFunction;

import app.messages.Money;

import app.api2.TripEstimation;

import app.compose.RecipientItem;

import app.storage.Repository;

import app.payment.model.Transaction;

public final class LongKeyExtractor implements ToLongFunction {
    public final int kind;
    @Override
    public long applyAsLong(Object arg0) {
        int i = kind;
        Object f = arg0;
        final long l;
        switch (i) {
            case 0:
                return ((Interval) f).start;
            case 1:
                return ((Slot) f).sentTime;
            case 2:
                // Negated, so an ascending order puts the newest timestamp first.
                return (-((RecipientItem) f).timestamp);
            case 3:
                final TripEstimation tripEstimation = (TripEstimation) f;
                Money discountCost = tripEstimation.discountCost;
                // Uses the discounted amount when a discount cost exists, else the full cost
                // amount.
                return discountCost != null ? discountCost.amount : tripEstimation.cost.amount;
            case 4:
                return ((Repository) f).lastUpdated;

            default:
                // Every kind other than 0 to 4 lands here, so its argument must be a Transaction.
                l = ((Transaction) f).timeoutMillis;
                return l;
        }
    }
    public LongKeyExtractor(int kind) {
        this.kind = kind;
    }
}
