package app.actions;

import app.core3.ErrorLogManager;
import app.functional.ThrowingRunnable;
import app.util4.SimpleEntry;

/**
 * An action bound to the error log manager and one log key, run when an upload ends. Kind 28
 * frees the manager for the next upload; when the key was not indexed again (the upload did not
 * fail), the sent log is dropped from the store, the queue and the saved list.
 */
public final class ManagerAction implements ThrowingRunnable {
    public final int kind;
    public final ErrorLogManager manager;
    public final String key;

    public ManagerAction(int kind, ErrorLogManager manager, String key) {
        this.kind = kind;
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void run() {
        if (kind != 28) {
            throw new IllegalStateException("ManagerAction of unknown kind " + kind);
        }
        manager.busy = Boolean.FALSE;
        for (Object entry : manager.logKeyIndex.keyIndex.values()) {
            if (key.equals(((SimpleEntry) entry).value)) {
                return;
            }
        }
        manager.preferences.remove(key);
        manager.pendingLogKeys.remove(key);
        manager.removeLogKey(key);
    }
}
