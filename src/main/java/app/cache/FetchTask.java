package app.cache;

import app.callbacks2.ConfigFetcher;
import app.callbacks2.ConfigSnapshot;

import java.util.concurrent.Callable;

/**
 * A piece of remote-config work run on the fetcher's executor; kind picks it. Kind 9 writes a
 * fetched config snapshot to the fetcher's preferences as the activated one.
 */
public final class FetchTask implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public FetchTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 9: {
                ConfigFetcher fetcher = (ConfigFetcher) owner;
                ConfigSnapshot snapshot = (ConfigSnapshot) value;
                // The values, rollouts and time are written together under the settings lock.
                synchronized (fetcher.settings.lock) {
                    fetcher.settings.preferences.edit()
                            .putString("activated_config_values", snapshot.values.toString())
                            .putString("activated_config_rollouts", snapshot.rolloutArray.toString())
                            .putLong("activated_config_timestamp", snapshot.timestamp)
                            .commit();
                }
                return null;
            }
            default:
                throw new IllegalStateException("Unknown fetch task kind " + kind);
        }
    }
}
