package analytics.eventmeta;

import app.config.ServiceConfig;

/** The metadata analytics events are sent with, taken from the service configuration. */
public final class EventMeta {
    public final ServiceConfig config;

    public EventMeta(ServiceConfig config) {
        this.config = config;
    }
}
