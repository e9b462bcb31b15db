package app.filters;

import app.functional.ValuePredicate;
import java.util.Optional;
import java.util.function.Predicate;

/** Item filters of lists and streams (kind: which one), with what the filter captured. */
public final class ItemFilter implements Predicate<Object>, ValuePredicate<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemFilter(int kind) {
        this(null, null, kind);
    }

    public ItemFilter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 3:
                // The wallet's current card selection: history opens only when a card is selected.
                return ((Optional<?>) value).isPresent();
            // kind 1: app/util4/DispatchingBiFunction.java (items of a load task's stream, against a point)
            // kind 11: app/document/CrashReportHandler.kt (document tasks)
            // kind 13: app/dispatch5/SwitchAdapter.kt (address carousel items counted for analytics)
            // kind 17: app/payment4/PageSyncer.kt (mapped items kept in the secondary set)
            default:
                return true;
        }
    }
}
