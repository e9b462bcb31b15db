package rpc;

import java.util.concurrent.TimeUnit;

/** The moment by which a remote call must finish, on the System.nanoTime clock. */
public final class CallDeadline {
    private final long deadlineNanos;

    private CallDeadline(long deadlineNanos) {
        this.deadlineNanos = deadlineNanos;
    }

    /** A deadline the given time from now. */
    public static CallDeadline after(long duration, TimeUnit unit) {
        return new CallDeadline(System.nanoTime() + unit.toNanos(duration));
    }

    /** Whether the deadline has passed; compared by difference, so nanoTime overflow does no harm. */
    public boolean isExpired() {
        return System.nanoTime() - deadlineNanos >= 0;
    }

    @Override
    public String toString() {
        return "CallDeadline(" + (deadlineNanos - System.nanoTime()) + "ns left)";
    }
}
