/*
 * Pairs a nullable Long timestamp with an active flag.
 */
package app.ride.ui;

final public class TimedFlag {

    public TimedFlag(Long ts, boolean active) {
        this.timestamp = ts;
        this.active = active;
    }

    final public Long timestamp;
    final public boolean active;
}
