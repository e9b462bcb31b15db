/*
 * Holds one BaseMapFragment host reference, fixed at construction.
 */
package app.map.overlay;

public final class HostBinder {
    public final BaseMapFragment host;

    public HostBinder(final BaseMapFragment host) {
        this.host = host;
    }
}
