// Stand-in for Glide's ActiveResources under R8's short name (g1.i_2): the active resources, weakly held.
package g1;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Active resources by key, held weakly: c is the queue their collected references arrive on, and
 * b drops the entry of a collected reference (TaskRunner kind 19 is the thread that waits on c).
 */
public final class i_2 {
    public final Object c = new ReferenceQueue<Object>();
    public final Map<Object, r1.a_2> active = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized void activate(Object key, Object resource) {
        active.put(key, new r1.a_2(key, resource, (ReferenceQueue<? super Object>) c));
    }

    public synchronized void b(r1.a_2 reference) {
        if (active.get(reference.key) == reference) {
            active.remove(reference.key);
        }
    }
}
