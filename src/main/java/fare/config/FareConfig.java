/*
 * Holds two shared static instances; the scheduler is built from the adapter, so the adapter must
 * be declared first.
 */
package fare.config;

import app.background.CallbackAdapter;

import app.scheduling.CoreSyncScheduler;

public abstract class FareConfig {
    public static final CallbackAdapter defaultConfig = new CallbackAdapter(12);

    public static final CoreSyncScheduler fareStore = new CoreSyncScheduler(FareConfig.defaultConfig, 0);
}
