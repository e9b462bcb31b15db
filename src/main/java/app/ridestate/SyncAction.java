// Written from its callers: MainScreen runs a sync step per combined profile/preferences value, and logs its error
package app.ridestate;

public final class SyncAction implements Vh.i_2, Vh.f_2 {
    public final RideStateSynchronizer synchronizer;

    public SyncAction(RideStateSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
    }

    /** The sync step for a value: records it as the synchronizer's last state and completes. */
    @Override
    public Object apply(Object value) {
        synchronizer.lastState = value;
        return bi.j_2.a;
    }

    /** A failed sync is only logged. */
    @Override
    public void accept(Object error) {
        app.logging.Logger.forClass(RideStateSynchronizer.class).warn("sync failed: " + error);
    }
}
