package app.map.overlay;

/**
 * A step a map fragment runs later (kind 1: once the map view is laid out, the touch controller
 * is attached, now that both the view and the map are in place).
 */
public final class MapTask implements Runnable {
    public final BaseMapFragment fragment;
    public final int kind;

    public MapTask(BaseMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.attachTouchController();
    }
}
