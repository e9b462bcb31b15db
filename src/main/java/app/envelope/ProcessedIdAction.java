package app.envelope;

import app.logging.Logger2;

/**
 * Hears the error of storing the last processed message id (kind 0) and logs it with that id.
 */
public final class ProcessedIdAction implements Vh.f_2 {
    public final Logger2 logger;
    public final int kind;
    public final long processedId;

    public ProcessedIdAction(Logger2 logger, int kind, long processedId) {
        this.logger = logger;
        this.kind = kind;
        this.processedId = processedId;
    }

    @Override
    public void accept(Object value) {
        if (kind != 0) {
            throw new IllegalStateException("ProcessedIdAction: unknown kind " + kind);
        }
        logger.logError("Failed to store the last processed envelope id=" + processedId, (Throwable) value);
    }
}
