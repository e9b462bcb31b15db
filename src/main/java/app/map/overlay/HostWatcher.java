/*
 * Wraps a single BaseMapFragment host, assigned once in the constructor.
 */
package app.map.overlay;

public final class HostWatcher {
    public final BaseMapFragment host;

    public HostWatcher(final BaseMapFragment host) {
        this.host = host;
    }
}
