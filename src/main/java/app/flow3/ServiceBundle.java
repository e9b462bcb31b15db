/*
 * Immutable grouping of a config holder, a location component and config access; LookupMapper
 * reads the first two.
 */
package app.flow3;

import config.store.ConfigHolder;
import app.document.ConfigAccess;
import app.locale.LocationComponent;

public final class ServiceBundle {

    public final ConfigHolder store;
    public final LocationComponent string;
    public final ConfigAccess settings;

    public ServiceBundle(ConfigHolder store, LocationComponent string, ConfigAccess settings) {
        this.store = store;
        this.string = string;
        this.settings = settings;
    }
}
