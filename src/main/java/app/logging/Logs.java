package app.logging;

/**
 * Shared logging entry points: log is the general logger, forClass gives a class's own logger.
 */
public final class Logs {
    public static final Logger2 log = Logger2.forClass(Logs.class);

    private Logs() {
    }

    public static Logger2 forClass(Class<?> type) {
        return Logger2.forClass(type);
    }
}
