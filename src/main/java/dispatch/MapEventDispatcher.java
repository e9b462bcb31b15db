package dispatch;

import app.map.overlay.BaseMapFragment;

/** The listener a map fragment hands to its map for the map's events (kind 2: the camera listener, call 28). */
public final class MapEventDispatcher {
    public final BaseMapFragment fragment;
    public final int kind;

    public MapEventDispatcher(BaseMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
