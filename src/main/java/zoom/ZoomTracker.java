package zoom;

import io.reactivex.rxjava3.subjects.PublishSubject;
import signals.Signal;

/**
 * Follows the map camera's zoom for its host: the last zoom seen, whether the current gesture is a
 * zoom or a pan, and the camera-change and idle events it emits.
 */
public final class ZoomTracker {

    /** A setting the tracker reads at the time of a change. */
    public static final class Setting {
        public volatile Object value;

        public Setting(Object value) {
            this.value = value;
        }
    }

    /** The map host the tracker follows. */
    public Object host;

    public Float lastZoom = -1.0F;
    public boolean zooming;
    public boolean panning;
    /** True while the camera moves towards a target set by the app, not by the user. */
    public boolean settling;
    /** The target the camera is being moved to, if any. */
    public Object pendingTarget;

    public final Setting zoomGesturesEnabled = new Setting(Boolean.TRUE);
    public final PublishSubject<CameraChange> cameraChanges = PublishSubject.create();
    public final PublishSubject<Signal> idleEvents = PublishSubject.create();

    public ZoomTracker(Object host) {
        this.host = host;
    }

    /** Forgets the gesture kind and any pending target. */
    public void reset() {
        zooming = false;
        panning = false;
        pendingTarget = null;
    }
}
