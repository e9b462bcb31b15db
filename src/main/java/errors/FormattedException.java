package errors;

import app.logging.LogLevel;
import app.logging.Logger2;

/**
 * An error whose message is a "{}" pattern filled with its parameters, as the log writes them;
 * level is the Android log priority such errors are reported at.
 */
public final class FormattedException extends RuntimeException {
    public static final int level = LogLevel.ERROR.priority;

    public final String pattern;
    public final Object[] parameters;

    public FormattedException(String pattern, Object[] parameters) {
        super(Logger2.format(pattern, parameters));
        this.pattern = pattern;
        this.parameters = parameters;
    }
}
