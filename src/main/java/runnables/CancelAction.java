// Written from its caller (LibraryThrottler.scheduleLibrary): the delayed enable of one library.
package runnables;

import app.emergency.ScanController;
import library.throttle.LibraryThrottler;

/**
 * Posted on the main handler when a library's throttle delay starts; when it runs it is no
 * longer pending and the library is enabled.
 */
public final class CancelAction implements Runnable {
    public final LibraryThrottler owner;
    public final ScanController toggle;
    public final String library;
    public final int kind;

    public CancelAction(LibraryThrottler owner, ScanController toggle, String library, int kind) {
        this.owner = owner;
        this.toggle = toggle;
        this.library = library;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.pendingActions.remove(this);
        this.toggle.accept(true);
        this.owner.logger.debug("Enabled library after delay [" + this.library + "].");
    }
}
