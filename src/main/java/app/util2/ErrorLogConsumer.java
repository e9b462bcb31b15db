/*
 * Logs, at debug level only, network errors whose cause is a cancel or reset. Every other error,
 * including other network errors, goes to the base ErrorConsumer handling.
 */
package app.util2;

import app.sendqueue.SendException;
import errors.ErrorConsumer;
import logging.Logger;
import network.NetworkException;

public final class ErrorLogConsumer
        extends ErrorConsumer {

    public ErrorLogConsumer(int marker) {
        super(marker);
    }

    @Override
    public final void accept(Object err) {
        // The cast means an argument that is not a Throwable throws ClassCastException.
        handle((Throwable) err);
    }

    @Override
    public final void handle(Throwable err) {
        // errors caused by a cancel or reset are only logged
        if (err instanceof NetworkException) {
            Throwable cause = err.getCause();
            if (SendException.isCancelOrReset(cause)) {
                logger.debug(err);
                return;
            }
        }
        super.handle(err);
    }
}
