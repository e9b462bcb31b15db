package zoom;

/**
 * One move of the map camera: whether the user's gesture moved it, whether this app asked for
 * the move, and whether the zoom level changed.
 */
public final class CameraChange {
    public final boolean byGesture;
    public final boolean initiatedByMe;
    public final boolean zoomChanged;

    public CameraChange(boolean byGesture, boolean initiatedByMe, boolean zoomChanged) {
        this.byGesture = byGesture;
        this.initiatedByMe = initiatedByMe;
        this.zoomChanged = zoomChanged;
    }
}
