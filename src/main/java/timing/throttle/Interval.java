/*
 * One tracked send, identified by start time and id, whose ack time is filled in later.
 */
package timing.throttle;

import java.util.Objects;

public final class Interval {
    public final long start;
    public final long id;
    public long ackedTime;
    public boolean acked;

    public Interval(long start, long id) {
        this.start = start;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // Only start and id count, so marking an interval acked never changes its equality or
        // hash.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        return (this.start == ((Interval) other).start && this.id == ((Interval) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{start, id});
    }
}
