/*
 * Holds a PreferencesHolder together with a ServiceHolder scheduler, and the constructor only
 * stores the two.
 */
package app.accounts;

import app.holder.PreferencesHolder;
import app.locale.ServiceHolder;

public final class ServiceBundle {
    public final PreferencesHolder preferences;
    public final ServiceHolder scheduler;

    public ServiceBundle(PreferencesHolder preferences, ServiceHolder scheduler) {
        this.preferences = preferences;
        this.scheduler = scheduler;
    }
}
