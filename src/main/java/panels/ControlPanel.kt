package panels

/**
 * A panel of controls: it keeps the one action waiting to run once the panel is ready, and clears
 * it before running it.
 */
interface ControlPanel {
    var pendingAction: Runnable?
}
