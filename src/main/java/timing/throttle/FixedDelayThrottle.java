package timing.throttle;

import java.util.HashSet;
import java.util.function.Supplier;

public final class FixedDelayThrottle implements Throttle, Supplier<Object> {
    public long startTime;
    public boolean hasStart;
    public long delayMillis;
    public boolean started;

    @Override
    public void onSent(long key, long id) {
    }

    @Override
    public void onAcked(long key, long id) {
    }

    /**
     * The first call fixes the start time. Once the delay has passed, the throttle stays open for
     * good.
     */
    @Override
    public long getDelay(long now) {
        if (started) {
            return 0L;
        }
        if (!hasStart) {
            hasStart = true;
            startTime = now;
        }
        // With a delay of 500 and a start at 100, a call at 300 returns 300 and a call at 600
        // returns 0.
        long delta = delayMillis - (now - startTime);
        if (delta <= 0) {
            started = true;
            return 0L;
        }
        return delta;
    }

    /** What get supplies (0 for the plain throttle, which supplies nothing). */
    public int kind;

    public FixedDelayThrottle() {
    }

    /** A factory of the kind: kind 9 supplies a new empty mutable set (the missing location steps). */
    public FixedDelayThrottle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 9) {
            return new HashSet<>();
        }
        throw new IllegalStateException("FixedDelayThrottle of kind " + kind + " supplies nothing");
    }
}
