package views

/**
 * A detail screen's view: it keeps the one action waiting to run once the screen is ready, and
 * clears it before running it.
 */
interface DetailView {
    var pendingAction: Runnable?
}
