/*
 * Orders TimestampedItems with a supplied BiFunction and breaks ties by comparing the items' ids
 * with compareWith. As a result, items the function reports as equal are still ordered by id.
 */
package app.feed;

import androidx.annotation.NonNull;

import app.feedcore.TimestampedItem;
import app.pipeline.CacheStep;

import java.util.Comparator;
import java.util.function.BiFunction;

public final class FeedComparator implements Comparator<TimestampedItem> {

    @NonNull
    public final CacheStep cacheStep;

    @NonNull
    public final BiFunction<TimestampedItem, TimestampedItem, Integer> comparator;

    public FeedComparator(
            @NonNull final CacheStep cacheStep,
            @NonNull final BiFunction<TimestampedItem, TimestampedItem, Integer> comparator
    ) {
        this.cacheStep  = cacheStep;
        this.comparator = comparator;
    }

    /** The same over one of the cache's sort kinds (a SortComparator compares items as ints). */
    @SuppressWarnings("unchecked")
    public FeedComparator(@NonNull final CacheStep cacheStep, @NonNull final app.cache4.SortComparator comparator) {
        // The SortComparator is reinterpreted through a raw BiFunction cast with no conversion, so
        // it must accept two TimestampedItems and return an Integer.
        this(cacheStep, (BiFunction<TimestampedItem, TimestampedItem, Integer>) (BiFunction) comparator);
    }

    @Override
    public final int compare(final TimestampedItem p1, final TimestampedItem p2) {
        // A null result would throw on unboxing. For example, a result of 0 for items with ids A
        // and B returns A.compareWith(B).
        final Integer compareResult = this.comparator.apply(p1, p2);
        // ties are broken by id
        return compareResult.intValue() != 0 ? compareResult.intValue()
                                             : p1.getId().compareWith(p2.getId());
    }
}
