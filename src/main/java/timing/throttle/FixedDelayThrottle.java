package timing.throttle;

public final class FixedDelayThrottle implements Throttle {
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
}
