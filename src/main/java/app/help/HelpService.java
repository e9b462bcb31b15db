package app.help;

import app.core3.ServiceRegistry;

/** The help service of the graph, over the app's service registry. */
public final class HelpService {
    public final ServiceRegistry registry;

    public HelpService(ServiceRegistry registry) {
        this.registry = registry;
    }
}
