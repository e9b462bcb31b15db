// Written from its callers: MainScreen logs price request errors to the screen logger (kind 15)
package app.adapters;

public final class LoggingConsumer implements Vh.f_2, m5.d_2 {
    public final int kind;
    public final app.logging.Logger2 logger;

    public LoggingConsumer(app.logging.Logger2 logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }

    /** The error goes to the logger as a warning. */
    @Override
    public void accept(Object value) {
        logger.warn("{}", value);
    }
}
