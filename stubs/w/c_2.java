// Stand-in for CameraX's MutableOptionsBundle under the short name the code calls (w.c_2).
package w;

import java.util.TreeMap;

/** Options that can be set: b(key, value) sets one. */
public final class c_2 extends d_2 {
    public c_2(TreeMap<Object, Object> options) {
        super(options);
    }

    public void b(Object key, Object value) {
        options.put(key, value);
    }
}
