package app.util4;

import app.core3.AppServiceFactory;
import observers.ConsumerObserver;
import app.timing.TimeSyncer;
import app.wrapper.Schedulers;

public final class ServerClock {

    /**
     * Written on the main scheduler by the offsets stream, read by currentTime from any caller.
     */
    public long offset;
    public final AppServiceFactory clock;

    public ServerClock(TimeSyncer timeSyncer, AppServiceFactory clock) {
        this.clock = clock;
        // The stream is the syncer's in-sync flag: once in sync, the offset is the syncer's.
        timeSyncer.offsets.subscribe(new ConsumerObserver(synced -> this.offset = Boolean.TRUE.equals(synced) ? timeSyncer.getOffset() : 0L, Schedulers.mainScheduler));
    }

    // Falls back to the system clock while no offset is known.
    public final long currentTime() {
        long result;
        // An offset of exactly 0 is treated as not yet known, so a true zero offset also uses the
        // system clock.
        if (offset == 0)
            result = System.currentTimeMillis();
        else
            result = (Long) clock.get() + offset;
        return result;
    }

    /** The same as currentTime, under the name the order handlers call. */
    public final long now() {
        return currentTime();
    }
}
