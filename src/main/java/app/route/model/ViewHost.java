// Written from its caller: app.map.overlay2.CameraController, a ViewPresenter bound to one view (the map) of its host presenter.
package app.route.model;

import app.core.BaseHandler;

/**
 * A presenter whose view's parts are bound by child presenters: the children register with it
 * (addListener) and are told when its view attaches and detaches.
 */
public abstract class ViewHost extends BaseHandler {
    public ViewHost() {
        // Kind 5 keeps the registered listeners in an ordered set.
        super(5, false);
    }
}
