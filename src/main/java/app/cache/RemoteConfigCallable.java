// Written from its caller (app.tasks2.DispatchingSupplier kind 2): the remote config work run on the config's executor.
package app.cache;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Kind 8 sets the custom signals on the remote config: each signal replaces the one under its key,
 * and a null value removes it. Gives null (the task's result is not read).
 */
public final class RemoteConfigCallable implements Callable<Object> {
    public final int kind;
    public final Z5.f_2 remoteConfig;
    public final Object argument;

    public RemoteConfigCallable(int kind, Z5.f_2 remoteConfig, Object argument) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 8: {
                Z5.d_2 signals = (Z5.d_2) argument;
                for (Map.Entry<String, String> entry : signals.a.entrySet()) {
                    if (entry.getValue() == null) {
                        remoteConfig.customSignals.remove(entry.getKey());
                    } else {
                        remoteConfig.customSignals.put(entry.getKey(), entry.getValue());
                    }
                }
                return null;
            }
            default:
                throw new IllegalArgumentException("No remote config task of kind " + kind);
        }
    }
}
