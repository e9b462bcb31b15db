/*
 * Groups a service configuration, a service store and a client context into one holder with final
 * fields; case 0 of ServiceFactory builds it.
 */
package app.factory3;

import app.config.ServiceConfig;
import app.rx.ClientContext;
import app.store.ServiceStore;

public final class ServiceBundle {
    public final ServiceConfig config;
    public final ServiceStore store;
    public final ClientContext executor;

    public ServiceBundle(ServiceConfig serviceConfig, ServiceStore serviceStore, ClientContext clientContext) {
        this.config = serviceConfig;
        this.store = serviceStore;
        this.executor = clientContext;
    }
}
