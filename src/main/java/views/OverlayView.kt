package views

/**
 * A view shown over the map: it keeps the one action waiting to run once it is laid out, and
 * clears it before running it.
 */
interface OverlayView {
    var pendingAction: Runnable?
}
