package countdown;

import android.os.SystemClock;

import app.os.MainHandler;

import java.util.function.Consumer;

/**
 * Counts a duration down on the main handler: it starts when made, hands the time left (a Long, in
 * milliseconds) to its consumer at once and every TICK_MILLIS, and ends with a last tick of 0.
 * Clearing active stops it before the next tick.
 */
public final class CountdownTimer implements Runnable {
    public static final long TICK_MILLIS = 100L;

    public final MainHandler handler;
    public final Consumer onTick;
    public final long durationMillis;
    public final long endTime;
    public volatile boolean active = true;

    public CountdownTimer(MainHandler handler, Consumer onTick, long durationMillis) {
        this.handler = handler;
        this.onTick = onTick;
        this.durationMillis = durationMillis;
        this.endTime = SystemClock.elapsedRealtime() + durationMillis;
        handler.post(this);
    }

    /** Milliseconds left, never below 0. */
    public long remaining() {
        return Math.max(0L, endTime - SystemClock.elapsedRealtime());
    }

    @Override
    public void run() {
        if (!active) {
            return;
        }
        long left = remaining();
        onTick.accept(left);
        if (left > 0L) {
            handler.postDelayed(this, Math.min(TICK_MILLIS, left));
        } else {
            active = false;
        }
    }
}
