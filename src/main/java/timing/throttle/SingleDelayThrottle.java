/*
 * Throttle that ignores acks and spaces each send by a delay counted from that send.
 */
package timing.throttle;

/**
 * Supports sequential requests with custom delays.
 * [onSent, delay] [onSent, delay] ...
 */
public final class SingleDelayThrottle implements Throttle {
    public final FactorySupplier delaySource;
    public boolean ready;
    public long delayFromSend;
    public long sentTime;

    public SingleDelayThrottle(FactorySupplier delaySource) {
        this.delaySource = delaySource;
        // Starts ready, so the first send needs no wait.
        ready = true;
    }

    @Override
    public void onSent(long key, long id) {
        ready = false;
        // Fetched anew on every send; the supplier must yield a Long.
        delayFromSend = ((Long)delaySource.get());
        sentTime = key;
    }

    @Override
    public void onAcked(long key, long id) {
    }

    @Override
    public long getDelay(long now) {
        if (ready) {
            return 0L;
        }
        // Delay 300, sent at 1000, now 1100 gives 200; from 1300 on it gives 0.
        return Math.max(delayFromSend - (now - sentTime), 0L);
    }
}
