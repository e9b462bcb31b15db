package Qi;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Sequence helpers under the short name the code uses: a makes a one-pass sequence of an iterator. */
public final class m_2 {
    private m_2() {
    }

    /** A sequence over iterator's values; like the iterator, it can be walked only once. */
    public static <T> Sequence<T> a(Iterator<? extends T> iterator) {
        final boolean[] used = {false};
        return () -> {
            if (used[0]) throw new IllegalStateException("This sequence can be consumed only once.");
            used[0] = true;
            @SuppressWarnings("unchecked")
            Iterator<T> values = (Iterator<T>) iterator;
            return values;
        };
    }
}
