// Stand-in for a library cache entry under R8's short name (td.a_2): one value kept under a key.
package td;

/** The kept value. */
public class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
