package config;

/** What the route screen is opened for: the kind of stop being edited (mode) and its position. */
public final class WaypointArgs {
    public final int mode;
    public final int position;

    public WaypointArgs(int mode, int position) {
        this.mode = mode;
        this.position = position;
    }
}
