package sdkconfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The analytics SDK's shared settings: the executor its background work runs on (replaceable, for tests). */
public final class SdkSettings {
    private static volatile Executor executor;

    private SdkSettings() {
    }

    public static Executor getExecutor() {
        Executor current = executor;
        if (current == null) {
            synchronized (SdkSettings.class) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
                current = executor;
            }
        }
        return current;
    }

    public static void setExecutor(Executor newExecutor) {
        executor = newExecutor;
    }
}
