package failures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** Several errors reported as one: the first is its cause, all are kept in order (repeats dropped). */
public final class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(Throwable... errors) {
        super(message(errors), errors.length > 0 ? errors[0] : null);
        LinkedHashSet<Throwable> distinct = new LinkedHashSet<>();
        for (Throwable error : errors) {
            distinct.add(error != null ? error : new NullPointerException("Throwable was null!"));
        }
        if (distinct.isEmpty()) {
            throw new IllegalArgumentException("errors is empty");
        }
        for (Throwable error : distinct) {
            if (error != getCause()) addSuppressed(error);
        }
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(distinct));
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }

    private static String message(Throwable[] errors) {
        return errors.length + " exceptions occurred. ";
    }
}
