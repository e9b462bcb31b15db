package app.accounts;

import app.data.DataProvider;
import app.locale.ServiceHolder;

/**
 * Pairs a data provider with its scheduler service.
 */
public final class DataBundle {
    public final DataProvider source;
    public final ServiceHolder scheduler;
    /** The scheduler service (scheduler), under the name the order-cost requests send through. */
    public final ServiceHolder services;
    /** The data provider (source), under the name the proxy-retention task checks it by. */
    public final DataProvider removePouch;

    public DataBundle(DataProvider source, ServiceHolder scheduler) {
        this.source = source;
        this.scheduler = scheduler;
        this.services = scheduler;
        this.removePouch = source;
    }
}
