/*
 * Accepts a Candidate whose timestamp is at or before the cutoff, so an equal timestamp passes.
 */
package app.filter;

import java.util.function.Predicate;

public final class DeadlineFilter implements Predicate {
    public final long cutoff;

    public DeadlineFilter(long cutoff) {
        this.cutoff = cutoff;
    }

    @Override
    public final boolean test(Object object) {
        return ((Candidate) object).timestamp <= cutoff;
    }
}
