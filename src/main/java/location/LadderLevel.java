// Written from its callers: buffers location updates until the clock is synced with the server (events.CallbackAdapter case 6), then emits them with the clock offset.
package location;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.timing.TimeSyncer;
import messages.LocationUpdate;

public final class LadderLevel {
    public final ArrayList pending = new ArrayList();
    public boolean synced;
    /** The local time in milliseconds. */
    public final Supplier systemClock;
    public final TimeSyncer timeSyncer;
    /** Server time minus local time, once synced. */
    public long clockOffset;
    public final Consumer<LocationUpdate> output;

    public LadderLevel(Supplier systemClock, TimeSyncer timeSyncer, Consumer<LocationUpdate> output) {
        this.systemClock = systemClock;
        this.timeSyncer = timeSyncer;
        this.output = output;
    }

    /** Hands the update on; before the clock is synced it waits in pending. */
    public void emit(LocationUpdate update) {
        if (!synced) {
            pending.add(update);
            return;
        }
        output.accept(update);
    }
}
