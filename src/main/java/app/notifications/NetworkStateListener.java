/*
 * Forwards a boolean change to OrderTracker as its new foreground flag and leaves the tracker's
 * tracking state as it is.
 */
package app.notifications;

import app.events3.BooleanListener;

public final class NetworkStateListener implements BooleanListener, app.events3.LifecycleListener {
    public final OrderTracker tracker;

    public NetworkStateListener(OrderTracker orderTracker) {
        this.tracker = orderTracker;
    }

    @Override
    public final void onChanged(boolean z) {
        // Passing tracking unchanged means only a foreground change can lead to a setSuspended
        // call on the tracker's session.
        OrderTracker orderTracker = this.tracker;
        orderTracker.updateTracking(orderTracker.tracking, z);
    }

    /** The processor's visibility changes reach it as the foreground flag. */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        onChanged(visible);
    }
}
