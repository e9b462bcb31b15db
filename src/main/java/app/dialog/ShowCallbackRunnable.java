/*
 * Deferred task posted on the owner's handler that passes the target and a shown/hidden flag to
 * the owner's resultCallback; DismissListener posts it with mode 0, and ShowListener posts it with
 * mode 1.
 */
package app.dialog;

import app.proto.NamedState;

import java.util.function.BiConsumer;

// Mode 0 reports the dialog as hidden, any other mode as shown.
public final class ShowCallbackRunnable implements Runnable {
    public final int mode;
    public final DialogHolder owner;
    public final NamedState target;

    public ShowCallbackRunnable(DialogHolder owner, NamedState target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs, not when it is posted, so a callback set or
        // cleared during the delay takes effect; a null callback makes the task do nothing.
        switch (mode) {
            case 0: {
                BiConsumer<NamedState, Boolean> callback = owner.resultCallback;
                if (null != callback) {
                    callback.accept(target, Boolean.FALSE);
                }
            }
            // Without this return, mode 0 would fall into the default branch and report TRUE right
            // after FALSE.
            return;
            default: {
                BiConsumer<NamedState, Boolean> callback = owner.resultCallback;
                if (null != callback) {
                    callback.accept(target, Boolean.TRUE);
                }
            }
        }
    }
}
