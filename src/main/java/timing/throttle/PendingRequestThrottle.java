/*
 * Throttle that blocks while any sent id is unacknowledged, then waits a delay counted from the
 * last ack.
 */
package timing.throttle;

import java.util.HashSet;

public final class PendingRequestThrottle implements Throttle {
    public final FactorySupplier delaySource;
    public long ackTime;
    public long delayFromAck;
    public final HashSet pendingIds;
    public boolean ready;

    public PendingRequestThrottle(FactorySupplier delaySource) {
        pendingIds = new HashSet();
        // Starts ready, so the first send goes out at once.
        ready = true;
        this.delaySource = delaySource;
    }

    @Override
    public void onSent(long key, long id) {
        ready = false;
        // Fetched anew on every send; the supplier must yield a Long.
        delayFromAck = ((Long)delaySource.get());
        // A repeated id is held once, so a single ack clears it.
        pendingIds.add(id);
    }

    @Override
    public void onAcked(long key, long id) {
        pendingIds.remove(id);
        ackTime = key;
    }

    @Override
    public long getDelay(long now) {
        if (ready) {
            return 0L;
        }
        if (!pendingIds.isEmpty()) {
            // Minus one means no delay can be computed until the outstanding acks arrive.
            return -1L;
        }
        // Delay 500, last ack at 1000, now 1200 gives 300; at 1600 it gives 0.
        return Math.max(delayFromAck - (now - ackTime), 0L);
    }
}
