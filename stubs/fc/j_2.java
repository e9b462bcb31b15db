// Stand-in for a device-check library's value store under the short name the code calls (fc.j_2): the stored results by key.
package fc;

import java.util.concurrent.ConcurrentHashMap;

/** Stored check results by key. */
public class j_2 {
    public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();
}
