package O2;

import java.util.Iterator;

/** Stand-in for R8's shared outline helpers (shortened O2.m_2). */
public final class m_2 {
    private m_2() {
    }

    /** Takes the iterator's next element, which cannot be cast to the expected type, and gives that cast's error. */
    public static ClassCastException f(Iterator<?> iterator) {
        Object element = iterator.next();
        return new ClassCastException(element == null ? "null" : element.getClass().getName());
    }

    /** Joins a message with the builder's text. */
    public static String m(String message, StringBuilder builder) {
        return message + ((Object) builder);
    }
}
