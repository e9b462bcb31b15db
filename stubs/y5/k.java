package y5;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for firebase-inappmessaging's DisplayCallbacksImpl (shortened y5.k): f logs the events of
 * message h.
 */
public class k {
    /** Stand-in for the developer listener registry: d holds click listeners, c dismiss listeners. */
    public static final class Listeners {
        public final Map<Object, Object> d = new LinkedHashMap<>();
        public final Map<Object, Object> c = new LinkedHashMap<>();
    }

    /**
     * Stand-in for the metrics logger: c is the installations source, g the executor for its
     * callbacks, f the listeners, and c(...) records one event.
     */
    public static class MetricsLogger {
        public final Object c;
        public final Executor g;
        public final Listeners f = new Listeners();
        public final java.util.List<String> events = new java.util.ArrayList<>();

        public MetricsLogger(E5.d_2 installations, Executor executor) {
            this.c = installations;
            this.g = executor;
        }

        /** Records an event for the message; test messages are recorded only when forced. */
        public void c(C5.h_2 message, String event, boolean force) {
            if (message.b.a && !force) {
                return;
            }
            events.add(event);
        }
    }

    public final MetricsLogger f;
    public final C5.h_2 h;

    /** The message was dismissed, in the way given: the dismissal is logged. */
    public void f(o5.q_2 dismissType) {
        f.c(h, "dismiss:" + dismissType, false);
    }

    public k(MetricsLogger metrics, C5.h_2 message) {
        this.f = metrics;
        this.h = message;
    }
}
