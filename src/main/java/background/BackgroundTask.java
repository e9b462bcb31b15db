package background;

import holder.ValueHolder;

/**
 * Writes an id the server gave for a prepared order into the order syncer's holder, one step of
 * the write chain (0: the order id, 1: the customer id, written after the order's header).
 */
public final class BackgroundTask implements Runnable {
    public final ValueHolder holder;
    public final Object id;
    public final int kind;

    public BackgroundTask(ValueHolder holder, Object id, int kind) {
        this.holder = holder;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 1:
            default:
                // kind 1: app/callbacks2/DispatchingCallback.java (the holder has one id slot, so the
                // customer id, written last, replaces the order id there)
                holder.set(id);
                break;
        }
    }
}
