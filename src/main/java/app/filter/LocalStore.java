package app.filter;

import java.util.LinkedList;

/**
 * Recently used items kept on the device, newest first, each with the time it expires at; an
 * item lives ttlMillis after it was stored.
 */
public final class LocalStore {
    public final LinkedList entries = new LinkedList();
    public final long ttlMillis;

    public LocalStore(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }
}
