// Stand-in for a library's argument check under its short name (Uh.a_2): C fails at once on a null argument.
package Uh;

/** Argument checks. */
public final class a_2 {
    private a_2() {
    }

    /** Throws NullPointerException when value is null. */
    public static void C(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /** The items as a list of their own (a copy of a collection, in its order). */
    public static <T> java.util.List<T> v(Iterable<T> items) {
        java.util.ArrayList<T> list = new java.util.ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
