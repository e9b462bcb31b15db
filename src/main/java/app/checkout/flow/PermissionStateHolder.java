// Written from its caller ComponentSupplier (kind 1): the location permission state the screen follows; its tracker keeps the current permission result subscription.
package app.checkout.flow;

import app.events3.Subscribable;

public final class PermissionStateHolder {
    public final Tracker tracker = new Tracker();

    /** Keeps the subscription to the pending permission result (null while none is pending). */
    public static final class Tracker {
        public Subscribable subscription;
    }
}
