package app.dispatch7;

/** Which location source the map is given: its kind. */
public final class LocationSourceConfig {

    public final int kind;

    public LocationSourceConfig(int kind) {
        this.kind = kind;
    }
}
