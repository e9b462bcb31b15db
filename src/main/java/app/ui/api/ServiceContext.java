// Written from its callers (app.adapter.ServiceAdapter): the analytics service's state: its stored values, its worker thread and its configuration.
package app.ui.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics service as its clients see it: prefs (the stored event uri and its time), the
 * scheduler whose thread the service works on, config (its configured values) and whether it has
 * been stopped.
 */
public class ServiceContext {
    /** A stored value. */
    public static final class Value<T> {
        private T value;

        public Value(T initial) {
            this.value = initial;
        }

        public synchronized T getValue() {
            return value;
        }

        public synchronized void setValue(T value) {
            this.value = value;
        }
    }

    /** The stored values: the last event uri and when it was stored (0 for never). */
    public static final class Prefs {
        public boolean initialized = true;
        public final Value<String> eventUri = new Value<>(null);
        public final Value<Long> eventUriTime = new Value<>(0L);
    }

    /** The worker thread of the service; verifyThread fails on any other thread once it is set. */
    public static final class Scheduler {
        public boolean active = true;
        public Thread thread;

        public void verifyThread() {
            if (thread != null && Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from the service thread");
            }
        }
    }

    /** The configured values; a flag nobody configured has its default. */
    public static final class Config {
        public final Map<String, Long> values = new HashMap<>();

        public long getLong(String scope, Flags.Flag flag) {
            Long value = values.get(flag.name);
            return value != null ? value : flag.defaultValue;
        }
    }

    public final Prefs prefs = new Prefs();
    public final Scheduler scheduler = new Scheduler();
    public final Config config = new Config();
    public boolean stopped;

    public boolean isStopped() {
        return stopped;
    }

    public static void requireActive(Scheduler scheduler) {
        if (scheduler == null || !scheduler.active) {
            throw new IllegalStateException("Service scheduler not active");
        }
    }

    public static void requireInitialized(Prefs prefs) {
        if (prefs == null || !prefs.initialized) {
            throw new IllegalStateException("Service preferences not initialized");
        }
    }
}
