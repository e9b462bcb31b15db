package app.errors;

import java.util.Iterator;

/** Turns what a failure list holds into something to throw. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /**
     * The next element as a throwable: a Throwable is returned as it is, anything else becomes an
     * IllegalStateException naming it. The iterator must have a next element.
     */
    public static Throwable fromIterator(Iterator<?> iterator) {
        Object next = iterator.next();
        if (next instanceof Throwable) {
            return (Throwable) next;
        }
        return new IllegalStateException(String.valueOf(next));
    }
}
