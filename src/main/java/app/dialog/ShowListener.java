/*
 * Show hook that tells the owning DialogHolder's resultCallback that the dialog is shown, either
 * at once or after the holder's delay, depending on the flag given at construction.
 */
package app.dialog;

import app.proto.NamedState;

import android.content.DialogInterface;

import java.util.function.BiConsumer;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final boolean animated;
    public final DialogHolder owner;
    public final NamedState target;

    public ShowListener(boolean output, DialogHolder owner, NamedState target) {
        this.animated = output;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        boolean output = animated;
        DialogHolder owner = this.owner;
        NamedState target = this.target;
        // When animated is true (passed in as output), the TRUE report is posted through a mode-1
        // ShowCallbackRunnable after owner.delayMillis; otherwise it goes to the callback
        // immediately, and a null callback skips it.
        if (output) {
            owner.handler.postDelayed(new ShowCallbackRunnable(owner, target, 1), owner.delayMillis);
            return;
        }
        BiConsumer<NamedState, Boolean> callback = owner.resultCallback;
        if (null != callback) {
            callback.accept(target, Boolean.TRUE);
        }
    }
}
