package app.map.overlay;

/**
 * The map interaction a map fragment's presenter last set: whether the map takes gestures at all
 * (enabled) and whether its zoom and UI controls are on (uiEnabled).
 */
public final class MapSettings {
    public boolean enabled;
    public boolean uiEnabled = true;

    @Override
    public String toString() {
        return "MapSettings{enabled=" + enabled + ", uiEnabled=" + uiEnabled + "}";
    }
}
