package R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for facebook-core's AppEventStore (shortened R1.k): v(key, events) keeps the events of one
 * app and token for a later flush.
 */
public final class k {
    public static final Map<b_2, List<f_2>> persisted = new HashMap<>();

    private k() {
    }

    public static synchronized void v(b_2 key, t_2 events) {
        List<f_2> stored = persisted.get(key);
        if (stored == null) {
            stored = new ArrayList<>();
            persisted.put(key, stored);
        }
        stored.addAll(events.events);
    }
}
