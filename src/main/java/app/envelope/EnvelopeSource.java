// Written from its caller (timing.throttle.FactorySupplier kind 4, the executor supplier the connection manager is built with): where a session's envelopes come from.
package app.envelope;

import java.util.List;

import app.logging.Logger2;

/**
 * What the connection manager gets from its session (FactorySupplier kind 4): the session's message
 * keys, the stream its envelopes arrive on (empty until a connection feeds it), the mapper that
 * pairs each envelope with the session, and the session's log.
 */
public final class EnvelopeSource {
    public final List keys;
    public final Sh.l envelopes;
    public final Object mapper;
    public final Logger2 log;

    public EnvelopeSource(List keys, Sh.l envelopes, Object mapper, Logger2 log) {
        this.keys = keys;
        this.envelopes = envelopes;
        this.mapper = mapper;
        this.log = log;
    }
}
