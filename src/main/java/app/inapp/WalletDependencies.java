/*
 * Groups a ConfigSyncer, a ConfigAccess and a scheduler in final fields that the constructor sets
 * once; the class has no behaviour of its own.
 */
package app.inapp;

import Sh.s_2;

import app.accounts.ConfigSyncer;
import app.document.ConfigAccess;

public final class WalletDependencies {

    public final ConfigSyncer apiConfig;
    public final ConfigAccess analytics;
    public final s_2 scheduler;

    public WalletDependencies(final ConfigSyncer apiConfig, final ConfigAccess analytics,
            final s_2 scheduler) {
        this.apiConfig = apiConfig;
        this.analytics = analytics;
        this.scheduler = scheduler;
    }
}
