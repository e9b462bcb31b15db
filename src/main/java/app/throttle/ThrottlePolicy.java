package app.throttle;

import java.util.Objects;

/** One throttle policy: a request count, the period in milliseconds it applies over, and its limit. */
public final class ThrottlePolicy {
    public final int count;
    public final long periodMillis;
    public final long limit;

    public ThrottlePolicy(int count, long periodMillis, long limit) {
        this.count = count;
        this.periodMillis = periodMillis;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThrottlePolicy)) {
            return false;
        }
        ThrottlePolicy that = (ThrottlePolicy) other;
        return count == that.count && periodMillis == that.periodMillis && limit == that.limit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, periodMillis, limit);
    }

    @Override
    public String toString() {
        return "ThrottlePolicy{count=" + count + ", periodMillis=" + periodMillis + ", limit=" + limit + "}";
    }
}
