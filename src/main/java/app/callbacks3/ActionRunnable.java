/*
 * Packages a deferred presenter action as a Runnable: run passes the stored PhotoSource to the
 * owner's emitActionWithValue, as OBTAIN_IMAGE when kind is 0 and as SHOW_PERMISSION_DECLINED
 * otherwise.
 */
package app.callbacks3;

import app.events2.DocumentAction;

import app.checkout.flow.PhotoSource;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final PhotoSource event;
    public final ImageSharePresenter owner;

    public ActionRunnable(ImageSharePresenter owner, PhotoSource event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        // Only 0 selects the image request; every other kind, negative values included, reports
        // the declined permission.
        switch (kind) {
            case 0:
            {
                PhotoSource photo = event;
                this.owner.emitActionWithValue(DocumentAction.OBTAIN_IMAGE, photo);
                return;
            }
            default:
            {
                PhotoSource photo = event;
                this.owner.emitActionWithValue(DocumentAction.SHOW_PERMISSION_DECLINED, photo);
                return;
            }

        }
    }
}
