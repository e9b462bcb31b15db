package app.context;

import app.dispatch3.WarmUpLocationBuffer;
import app.messages.Location2;

/**
 * A value callback bound to one owner; its kind picks what the owner does with each value.
 * Kind 6: the time-sync stream of a WarmUpLocationBuffer, which ends its warm-up once the
 * offset is known and releases the locations it held back.
 */
public final class ContextCallbacks implements Vh.f_2 {
    public final Object owner;
    public final int kind;

    public ContextCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                onTimeSynced((WarmUpLocationBuffer) owner, value);
                break;
            default:
                throw new IllegalStateException("Unknown callback kind " + kind);
        }
    }

    private static void onTimeSynced(WarmUpLocationBuffer buffer, Object value) {
        // The stream starts with false while the clock is not yet synced; a later true (or an
        // offset value) means the offset can be read.
        if (value == null || Boolean.FALSE.equals(value)) return;
        buffer.timeOffset = value instanceof Long ? (Long) value : buffer.timeSource.getOffset();
        if (buffer.warmedUp) return;
        buffer.warmedUp = true;
        // Held-back locations go out in arrival order, stamped with the offset just learned; with
        // no consumer yet they stay queued.
        while (buffer.consumer != null && !buffer.pendingLocations.isEmpty()) {
            buffer.onLocation((Location2) buffer.pendingLocations.removeFirst());
        }
    }
}
