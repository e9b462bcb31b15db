package R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for facebook-core's AppEventCollection (shortened R1.g_2): the queued events of each app
 * and token; f gives (and makes) the queue of one, e() counts all queued events.
 */
public class g_2 {
    /** The events queued for one app and token; a adds one. */
    public static final class Events {
        public final List<f_2> events = new ArrayList<>();

        public synchronized void a(f_2 event) {
            events.add(event);
        }
    }

    private final Map<b_2, Events> queues = new HashMap<>();

    public synchronized Events f(b_2 key) {
        Events events = queues.get(key);
        if (events == null) {
            events = new Events();
            queues.put(key, events);
        }
        return events;
    }

    public synchronized int e() {
        int count = 0;
        for (Events events : queues.values()) {
            count += events.events.size();
        }
        return count;
    }

    public synchronized void clear() {
        queues.clear();
    }
}
