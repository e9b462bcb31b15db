package Qi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

/** Sequence helpers under the short name the code uses: d collects a sequence into a list. */
public final class p_2 {
    private p_2() {
    }

    /** The sequence's values in order, as a read-only list. */
    public static <T> List<T> d(Sequence<? extends T> sequence) {
        List<T> list = new ArrayList<>();
        for (Iterator<? extends T> it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return Collections.unmodifiableList(list);
    }
}
