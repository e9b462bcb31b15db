package Li;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for gRPC's InUseStateAggregator (shortened Li.a_2): b holds the objects now in use;
 * Q marks one object in use or not, and the aggregate is in use while b is not empty.
 */
public class a_2 {
    public final Set<Object> b = new HashSet<>();

    public final void Q(boolean inUse, Object object) {
        synchronized (b) {
            if (inUse) {
                b.add(object);
            } else {
                b.remove(object);
            }
        }
    }

    /** Whether any object is in use. */
    public final boolean isInUse() {
        synchronized (b) {
            return !b.isEmpty();
        }
    }
}
