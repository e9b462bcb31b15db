/*
 * Runs the wrapped callback with a fixed Boolean: TRUE for kind 0 and FALSE for every other kind.
 */
package app.ui.listeners;

import app.checkout3.CallbackWrapper;

public final class BooleanCallbackTask implements Runnable {
    public final int kind;
    public final CallbackWrapper callback;

    public BooleanCallbackTask(CallbackWrapper callbackWrapper, int i) {
        this.kind = i;
        this.callback = callbackWrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.accept(Boolean.TRUE);
                return;
            default:
                this.callback.accept(Boolean.FALSE);
                return;
        }
    }
}
