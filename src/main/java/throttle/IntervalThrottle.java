package throttle;

import timing.throttle.Throttle;

/**
 * Keeps sends at least {@code interval} milliseconds apart: after a send at lastTimestamp, the next
 * one waits until the interval has passed. Before the first send nothing waits.
 */
public final class IntervalThrottle implements Throttle {
    public long interval;
    /** Whether a send has been seen (lastTimestamp is set). */
    public boolean triggered;
    public long lastTimestamp;

    @Override
    public void onSent(long key, long id) {
        triggered = true;
        lastTimestamp = key;
    }

    @Override
    public void onAcked(long key, long id) {
    }

    /** 0 when the interval since the last send has passed, else the time left. */
    @Override
    public long getDelay(long now) {
        if (!triggered) {
            return 0L;
        }
        long left = interval - (now - lastTimestamp);
        return left > 0 ? left : 0L;
    }
}
