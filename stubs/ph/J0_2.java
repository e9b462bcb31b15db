package ph;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for gRPC's ManagedChannelImpl (shortened ph.J0_2), with the members called: Y the
 * aggregator of which of the channel's transports are in use, E the delayed transport whose use
 * state is reported to it.
 */
public final class J0_2 {
    public final InUseAggregator Y = new InUseAggregator();
    public Object E;

    /**
     * gRPC's InUseStateAggregator: b holds the objects now in use; Q marks one object in use or
     * not, and the aggregate is in use while b is not empty.
     */
    public static final class InUseAggregator {
        public final Set<Object> b = new HashSet<>();

        public void Q(boolean inUse, Object object) {
            synchronized (b) {
                if (inUse) {
                    b.add(object);
                } else {
                    b.remove(object);
                }
            }
        }

        /** Whether any object is in use. */
        public boolean isInUse() {
            synchronized (b) {
                return !b.isEmpty();
            }
        }
    }
}
