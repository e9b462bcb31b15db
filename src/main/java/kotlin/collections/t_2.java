package kotlin.collections;

import java.util.Arrays;
import java.util.List;

/** List helpers for arrays. */
public final class t_2 {

    private t_2() {
    }

    /** A read-only list of the elements in order; no elements give the empty list. */
    public static List f(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : C_2.a;
    }
}
