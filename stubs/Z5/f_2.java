package Z5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for firebase-config's FirebaseRemoteConfig (shortened Z5.f_2; the project's files also
 * name it remote.RemoteConfigClient): b is its executor, c the fetched and d the activated values;
 * b() and getAll() give all active values, c() the fetch info.
 */
public class f_2 extends remote.RemoteConfigClient {
    /** Stand-in for the config cache client: b gives its values once loaded. */
    public static final class CacheClient {
        public final Map<String, String> values = new HashMap<>();

        public Task<Map<String, String>> b() {
            return Tasks.forResult(Collections.unmodifiableMap(new HashMap<>(values)));
        }
    }

    /** Stand-in for FirebaseRemoteConfigInfo: a is the time of the last successful fetch, in ms. */
    public static final class Info {
        public long a;
    }

    public final Executor b;
    public final CacheClient c = new CacheClient();
    public final CacheClient d = new CacheClient();
    public k settings = new k(new k());
    /** Custom signals sent with fetches, by key. */
    public final Map<String, String> customSignals = new java.util.concurrent.ConcurrentHashMap<>();
    private final Info info = new Info();

    public f_2(Executor executor) {
        super(null, null);
        this.b = executor;
    }

    /** All active values, by key, as the remote config client gives them. */
    @Override
    public Map<String, ConfigValue> getAll() {
        Map<String, ConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : d.values.entrySet()) {
            all.put(entry.getKey(), new ConfigValue(entry.getValue()));
        }
        return all;
    }

    /** All active values, by key. */
    public Map<String, l> b() {
        Map<String, l> all = new HashMap<>();
        for (Map.Entry<String, String> entry : d.values.entrySet()) {
            all.put(entry.getKey(), new a6.n_2(entry.getValue()));
        }
        return all;
    }

    public Info c() {
        return info;
    }

    /** Makes the fetched values the active ones; true when anything was fetched since the last activation. */
    public boolean activate() {
        if (c.values.equals(d.values)) {
            return false;
        }
        d.values.clear();
        d.values.putAll(c.values);
        info.a = System.currentTimeMillis();
        return true;
    }
}
