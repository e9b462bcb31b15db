package logging;

/**
 * Makes the logger of a class.
 */
public final class Loggers {
    private Loggers() {
    }

    public static Logger forClass(Class<?> owner) {
        return Logger.create(owner);
    }
}
