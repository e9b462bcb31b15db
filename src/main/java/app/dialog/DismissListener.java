/*
 * Dismiss hook for a dialog owned by a DialogHolder: it schedules a delayed "hidden" report to the
 * holder's resultCallback and calls the holder's dismissCallback at once.
 */
package app.dialog;

import app.map.overlay2.CardInfoBase;
import app.proto.NamedState;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final DialogHolder owner;
    public final NamedState target;

    public DismissListener(DialogHolder owner, NamedState target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogHolder owner = this.owner;

        // Mode 0 makes the posted runnable report Boolean.FALSE after owner.delayMillis, so
        // dismissCallback below always runs before that result report.
        owner.handler.postDelayed(new ShowCallbackRunnable(owner, target, 0), owner.delayMillis);
        CardInfoBase callback = owner.dismissCallback;
        if (null != callback) {
            callback.accept(target, null);
        }
    }
}
