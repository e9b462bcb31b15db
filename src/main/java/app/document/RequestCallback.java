package app.document;

import app.functional.ValueConsumer;
import app.logging.LogLevel;
import app.logging.Logger2;
import net.garrobex.NetworkRequestExecutor;
import net.rentarex.NetworkRequest2;

/**
 * Logs a network request of the executor when it starts (kind 3, called with the subscription's
 * handle), under the tag that its response's log lines carry too.
 */
public final class RequestCallback implements ValueConsumer {
    public final NetworkRequestExecutor owner;
    public final NetworkRequest2 request;
    public final long tag;
    public final int kind;

    public RequestCallback(NetworkRequestExecutor owner, NetworkRequest2 request, long tag, int kind) {
        this.owner = owner;
        this.request = request;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("RequestCallback: unknown kind " + kind);
        }
        Logger2 logger = owner.logger;
        // The request text is built only when debug logging is on.
        if (logger.isEnabled(LogLevel.DEBUG)) {
            logger.log("[{}] Network request: {}", tag, request);
        }
    }
}
