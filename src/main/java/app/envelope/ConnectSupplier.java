// Written from its caller (app.sendqueue.SendManager.connect): the supplier of the connect attempt a deferred single runs on each subscription.
package app.envelope;

import app.sendqueue.SendManager;

/** Makes the send manager's connect attempt when asked (kind 2, the one connect uses). */
public final class ConnectSupplier implements Vh.k<Object> {
    public final SendManager manager;
    public final int kind;

    public ConnectSupplier(SendManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /** A new connect attempt: the subclass's doConnect single. */
    @Override
    public Object get() {
        return manager.doConnect();
    }
}
