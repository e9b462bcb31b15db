package app.locale2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A preset host list with a cursor on the host in use: the cursor moves on to the next host (and
 * wraps round) when the current one fails.
 */
public final class TimestampedItem {
    public final List<String> hosts;
    public final Cursor cursor = new Cursor();

    public TimestampedItem(List<String> hosts) {
        this.hosts = new ArrayList<>(hosts);
    }

    /** The position of the host in use within the list. */
    public final class Cursor {
        private final AtomicInteger position = new AtomicInteger();

        public int position() {
            return position.get();
        }

        /** Moves on to the next host, back to the first after the last. */
        public int advance() {
            return position.updateAndGet(current -> hosts.isEmpty() ? 0 : (current + 1) % hosts.size());
        }
    }
}
