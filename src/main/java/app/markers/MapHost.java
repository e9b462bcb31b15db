package app.markers;

/**
 * The screen part that holds the map (the map fragments); overlays and controllers attach to it
 * and detach from it.
 */
public interface MapHost {
}
