package ordering;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Work run once on a background executor; kind 5 sets app properties as remote config custom signals.
 * Its caller defers to the completable it gives (bi.g_2 kind 0): the one already done.
 */
public final class OrderCallable implements Callable<Object> {
    private final int kind;
    private final Object target;
    private final Object argument;

    public OrderCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        Z5.f_2 remoteConfig = (Z5.f_2) target;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) argument).entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                remoteConfig.customSignals.remove(String.valueOf(entry.getKey()));
            } else {
                remoteConfig.customSignals.put(String.valueOf(entry.getKey()), String.valueOf(value));
            }
        }
        return bi.j_2.a;
    }
}
