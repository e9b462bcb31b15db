package app.throttle;

import java.util.Objects;

/** The throttle scheme of a resolver: its kind, how many requests one interval allows, and the interval. */
public final class ThrottleScheme {
    public final int kind;
    public final long limitPerInterval;
    public final long interval;

    public ThrottleScheme(int kind, long limitPerInterval, long interval) {
        this.kind = kind;
        this.limitPerInterval = limitPerInterval;
        this.interval = interval;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThrottleScheme)) {
            return false;
        }
        ThrottleScheme that = (ThrottleScheme) other;
        return kind == that.kind && limitPerInterval == that.limitPerInterval && interval == that.interval;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, limitPerInterval, interval);
    }

    @Override
    public String toString() {
        return "ThrottleScheme{kind=" + kind + ", limitPerInterval=" + limitPerInterval + ", interval=" + interval + "}";
    }
}
