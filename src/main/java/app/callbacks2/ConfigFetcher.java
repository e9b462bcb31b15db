// Fetches remote config values: answers from the cache while it is fresh enough, else asks the backend and records the outcome.
package app.callbacks2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class ConfigFetcher {
    public final Executor executor;
    public final FetchSettings settings;
    /** One request to the config backend, with the extra headers to send. */
    private final Function<Map<String, String>, ConfigValues> backend;

    public ConfigFetcher(Executor executor, FetchSettings settings, Function<Map<String, String>, ConfigValues> backend) {
        this.executor = executor;
        this.settings = settings;
        this.backend = backend;
    }

    /**
     * The cached values when they were fetched less than minimumIntervalSeconds ago, else a new
     * fetch whose status and time land in the settings (DispatchingCallback kind 2).
     */
    public Task fetch(Task cached, long minimumIntervalSeconds, HashMap headers) {
        Date now = new Date(System.currentTimeMillis());
        if (cached.isSuccessful() && cached.getResult() instanceof ConfigValues) {
            ConfigValues values = (ConfigValues) cached.getResult();
            if (values.fetchTime.getTime() + minimumIntervalSeconds * 1000L > now.getTime()) {
                return Tasks.forResult(values);
            }
        }
        Map<String, String> sent = headers == null ? new HashMap<>() : new HashMap<String, String>(headers);
        return Tasks.call(executor, () -> backend.apply(sent)).continueWithTask(executor, new DispatchingCallback(2, this, now));
    }
}
