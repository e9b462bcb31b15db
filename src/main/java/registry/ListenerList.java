// Written from its callers: AppComponents' listener list (the delegate of a message-1210 subscription).
package registry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners of one subscription; safe to change while it is being walked. */
public final class ListenerList {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public final void add(Object listener) {
        listeners.add(listener);
    }

    public final void remove(Object listener) {
        listeners.remove(listener);
    }

    /** The listeners as they stand now. */
    public final List<Object> snapshot() {
        return listeners;
    }
}
