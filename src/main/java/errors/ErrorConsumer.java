package errors;

import app.functional.ValueConsumer;
import logging.Logger;

/**
 * The last stop for an error no one else handles: it is logged under this consumer's class.
 * Subclasses may treat some errors more lightly before passing the rest on to handle.
 */
public class ErrorConsumer implements ValueConsumer<Object> {
    /** The caller's tag for where this consumer is used. */
    public final int marker;
    public final Logger logger = Logger.create(getClass());

    public ErrorConsumer(int marker) {
        this.marker = marker;
    }

    @Override
    public void accept(Object err) {
        handle((Throwable) err);
    }

    public void handle(Throwable err) {
        logger.error("Unhandled error", err);
    }
}
