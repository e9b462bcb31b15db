package app.inapp;

/**
 * Small stream steps of the sync plugins, chosen by kind: 17 and 21 map a stream value, 16 takes
 * the last value of the visibility tracker's endpoint stream on the main thread.
 */
public final class ValueFunction implements Vh.i_2, Vh.f_2, java.util.function.Function<Object, Object> {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                // kind 17: app/analytics2/ConfigSyncPlugin.java (a ready StateSnapshot, handed to NotificationConsumer kind 1)
                return value;
            case 21:
                // kind 21: app/analytics2/VisibilityTracker.java (the sampled endpoint state)
                return value;
            default:
                return value;
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 16:
            default:
                // kind 16: app/analytics2/VisibilityTracker.java (the endpoint state has been logged
                // already; nothing more is done with it on the main thread)
                break;
        }
    }
}
