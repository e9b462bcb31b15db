package app.reporting;

import app.functional.ValueConsumer;
import app.logging.Logger2;

/**
 * Writes a value a chain produced to the log at debug level; kind names the chain (4: the cards
 * the card list found by key).
 */
public final class LoggerCallback implements ValueConsumer {
    public final Logger2 log;
    public final int kind;

    public LoggerCallback(Logger2 log, int kind) {
        this.log = log;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                log.debug("Cards found by key: {}", value);
                return;
            default:
                log.debug("Chain {} produced {}", kind, value);
                return;
        }
    }
}
