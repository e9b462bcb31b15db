package app.timing;

import app.logging.Logger2;

import app.subjects.BehaviorSubject;
import app.rx.subjects.SubjectWrapper;

/**
 * Offset estimate kept as a lower/upper bound pair; the starting values 1 and -1 mark it as
 * uninitialized.
 */
public final class TimeSyncer {
    public final Logger2 logger = Logger2.forClass(TimeSyncer.class);
    public long lowerBound;
    public long upperBound;

    public final SubjectWrapper offsets;

    public TimeSyncer() {
        this.offsets = new SubjectWrapper(BehaviorSubject
                .createDefault(false));
        this.lowerBound = 1L;
        this.upperBound = -1L;
    }

    /**
     * Midpoint of the bounds, rounded toward zero; for example bounds 10 and 21 give 15.
     */
    public final synchronized long getOffset() {
        return (this.upperBound + this.lowerBound) / 2L;
    }

    /**
     * Throws until the bounds are set so that lower is at most upper; for example, with offset 15,
     * time 100 becomes 85.
     */
    public final synchronized long toLocalTime(long time) {
        if (this.lowerBound > this.upperBound) {
            throw new RuntimeException("TimeSyncer is not initialized");
        } else {
            time -= this.getOffset();
            return time;
        }
    }

    /**
     * Sets the bounds from a pong: the server's time at its answer lies between the ping's sending and
     * its arrival (now), so the offset (server less local time) lies between serverTime - now and
     * serverTime - pingTime; the clock is then in sync.
     */
    public final synchronized void update(long pingTime, long serverTime, long now) {
        this.lowerBound = serverTime - now;
        this.upperBound = serverTime - pingTime;
        this.offsets.onNext(true);
    }

    /** Whether the clock is in sync (offsets), under the name the system-change handler clears it by. */
    public final SubjectWrapper getSubject() {
        return this.offsets;
    }
}
