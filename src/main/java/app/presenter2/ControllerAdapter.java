/*
 * A BaseHandler that also listens for view attach and detach. It turns an attach into
 * setValueAndNotify and a detach into clearValueAndNotify, and casts each view to Subscribable.
 * BaseController keeps one of these as its dialogListener.
 */
package app.presenter2;

import app.core.BaseHandler;
import app.events3.Subscribable;
import app.presenter3.ViewAttachListener;

public final class ControllerAdapter
        extends BaseHandler
        implements ViewAttachListener {

    @Override
    public final void onViewDetached(Object data) {
        clearValueAndNotify((Subscribable) data);
    }

    @Override
    public final void onViewAttached(Object data) {
        setValueAndNotify((Subscribable)data);
    }

    public ControllerAdapter(int type, boolean collectPending) {
        super(type, collectPending);
    }
}
