package updates;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The listeners registered for app-update state changes; each update is passed to all of them. */
public final class ListenerRegistry {
    private final Set<Listener> listeners = new LinkedHashSet<>();

    /** Hears one update state. */
    public interface Listener {
        void onStateUpdate(Object state);
    }

    public synchronized void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Passes the state to every listener registered now. */
    public void notifyListeners(Object state) {
        List<Listener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Listener listener : current) {
            listener.onStateUpdate(state);
        }
    }
}
