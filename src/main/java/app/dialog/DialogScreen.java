// Written from its caller (app.factory2.ScreenFactory kind 1): the dialog screen opened for one entity, entering from the bottom.
package app.dialog;

import app.checkout.flow.BaseLocationScreen;
import app.messages.EntityId;

import events.Cache;

/** A dialog screen opened for one entity. */
public class DialogScreen extends BaseLocationScreen {
    /** The entity the dialog was opened for. */
    public final EntityId target;
    /** What the dialog ended with (PaymentMapper kind 7 reads it); null until it has one. */
    public Object result;

    public DialogScreen(Cache cache, EntityId target) {
        super(cache);
        this.target = target;
    }
}
