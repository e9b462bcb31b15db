/*
 * Bundles four services into one screen context: a ride session, an icon resource mapper, a time
 * syncer and a client context, held in the fields connection, session, logger and clock.
 */
package app.pairs;

import app.icons.IconResourceMapper;
import app.ride2.RideSession;
import app.rx.ClientContext;
import app.timing.TimeSyncer;

public final class ServiceBundle implements app.context.ScreenContext {
    public final RideSession connection;
    public final IconResourceMapper session;
    public final TimeSyncer logger;
    public final ClientContext clock;

    public ServiceBundle(RideSession connection, IconResourceMapper session, TimeSyncer logger, ClientContext clock) {
        this.connection = connection;
        this.session = session;
        this.logger = logger;
        this.clock = clock;
    }
}
