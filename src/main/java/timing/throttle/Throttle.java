/*
 * Callbacks for sends and acks, plus the wait before sending.
 */
package timing.throttle;

public interface Throttle {
    public void onSent(long key, long id);
    public void onAcked(long key, long id);

    public long getDelay(long key);
}
