// Stand-in for CameraX's OptionsBundle under the short name the code calls (w.d_2): a use case's options by key.
package w;

import java.util.Comparator;
import java.util.TreeMap;

/** Options by key, in key order (b); a(key) gives an option's value and fails for one never set. */
public class d_2 {
    public static final Comparator<Object> b = (first, second) -> String.valueOf(first).compareTo(String.valueOf(second));

    public final TreeMap<Object, Object> options;

    public d_2(TreeMap<Object, Object> options) {
        this.options = options;
    }

    public Object a(Object key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return options.get(key);
    }
}
