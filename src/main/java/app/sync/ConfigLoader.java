package app.sync;

import net.garrobex.RequestExecutor;

/** Loads the app's remote config through the request executor, for the given client name and id. */
public final class ConfigLoader {
    public final RequestExecutor executor;
    public final String clientName;
    public final String clientId;

    public ConfigLoader(RequestExecutor executor, String clientName, String clientId) {
        this.executor = executor;
        this.clientName = clientName;
        this.clientId = clientId;
    }
}
