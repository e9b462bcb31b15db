/*
 * Predicate that passes a Repository only when it is not stale and its timestamp is at or after
 * the threshold. For example, threshold 1000 keeps timestamp 1000 but drops 999.
 */
package app.analytics2;

import event.Repository;

public final class RecentEventFilter implements Vh.j_2 {

    public final long threshold;

    public RecentEventFilter(final long threshold) {
        this.threshold = threshold;
    }

    @Override
    public boolean test(final Object o) {
        final Repository repository = (Repository) o;
        return !repository.stale && repository.timestamp >= this.threshold;
    }
}
