// Stand-in for a library cache under R8's short name (hd.e_2): a store (a) of entries by key (b) and the subject that passes on changes (c).
package hd;

import java.util.LinkedHashMap;

/** Holds the store a. */
public class e_2 {
    /** The entries by key (b) and the subject their changes go to (c). */
    public static class Store {
        public final LinkedHashMap<Object, Object> b = new LinkedHashMap<>();
        public Object c;
    }

    public final Store a;

    public e_2(Store store) {
        this.a = store;
    }
}
