package app.accounts;

import app.holder.PreferenceHolder;
import app.locale.ServiceHolder;

/**
 * Pairs the preference holder with the scheduler service.
 */
public final class ServiceBundle {
    public final PreferenceHolder preferences;
    public final ServiceHolder scheduler;

    public ServiceBundle(PreferenceHolder preferences, ServiceHolder scheduler) {
        this.preferences = preferences;
        this.scheduler = scheduler;
    }
}
