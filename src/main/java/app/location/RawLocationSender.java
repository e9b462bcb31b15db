package app.location;

import app.messages.Location2;

/**
 * Sends the device's raw locations to the server while the server asks for them: sendUntil is the
 * time up to which locations are sent (0 when off), target the sender of the messages, and
 * lastLocation the last one sent.
 */
public final class RawLocationSender {
    public final Object logger;
    public final Object target;
    public long sendUntil;
    public Location2 lastLocation;

    public RawLocationSender(Object logger, Object target) {
        this.logger = logger;
        this.target = target;
    }

    /** Sends the locations stamped up to the given time; 0 stops sending. */
    public void sendUntil(long time) {
        this.sendUntil = time;
    }
}
