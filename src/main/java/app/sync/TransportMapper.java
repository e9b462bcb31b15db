// Written from its caller (app.document.DocumentCatalog): maps a session change to what the session now holds.
package app.sync;

import java.util.Collections;

import app.api2.PassengerProfileExtra;
import app.passenger.TradeSessionController;

/**
 * A function over the transport's session, by kind: 4 gives, for each config change, the company
 * documents of the session's current config (an empty list while there is none).
 */
public final class TransportMapper implements Vh.i_2 {
    public final TradeSessionController transport;
    public final int kind;

    public TransportMapper(TradeSessionController transport, int kind) {
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("No transport mapping of kind " + kind);
        }
        PassengerProfileExtra config = (PassengerProfileExtra) transport.sessionConfig;
        if (config == null || config.companyDocuments == null) {
            return Collections.EMPTY_LIST;
        }
        return config.companyDocuments;
    }
}
