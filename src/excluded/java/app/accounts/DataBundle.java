package app.accounts;

import app.data.DataProvider;
import app.locale.ServiceHolder;

/**
 * Pairs a data provider with its scheduler service.
 */
public final class DataBundle {
    public final DataProvider source;
    public final ServiceHolder scheduler;

    public DataBundle(DataProvider source, ServiceHolder scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }
}
