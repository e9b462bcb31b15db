// Stand-in for a device-check library's store helpers under the short name the code calls (fc.i_2).
package fc;

/** a(store, key, value) stores a check result under the key. */
public final class i_2 {
    private i_2() {
    }

    public static void a(j_2 store, String key, Object value) {
        store.values.put(key, value);
    }
}
