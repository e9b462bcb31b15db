// Written from its callers (LibraryThrottler, LibraryToggleConsumer): the crash sender's switch the library throttle config pauses and resumes.
package toggles;

/**
 * Paused while the throttle config keeps the crash sender off. Resuming a ready controller
 * refreshes it: the work it held back (onRefresh) runs then.
 */
public final class ToggleController {
    public boolean paused;
    public boolean ready;
    /** What a refresh runs (sending what waited while paused); null when nothing is set. */
    public Runnable onRefresh;

    public final void refresh() {
        Runnable action = this.onRefresh;
        if (!this.paused && action != null) {
            action.run();
        }
    }
}
