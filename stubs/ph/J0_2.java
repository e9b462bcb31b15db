package ph;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for gRPC's ManagedChannelImpl (shortened ph.J0_2), with the members called: Y the
 * aggregator of which of the channel's transports are in use, E the delayed transport whose use
 * state is reported to it; x the load-balancer helper (null while idle), k drops it, h leaves
 * idle again; N the channel's log, r its connectivity state; m and v the idle timer and the
 * shutdown step its run (TaskRunner kind 7) ends with while w is set.
 */
public final class J0_2 {
    /** The status a subchannel is shut down with when the channel leaves it (UNAVAILABLE). */
    public static final oh.j0_2 f0 = oh.j0_2.m.h("Subchannel shutdown invoked");

    public final InUseAggregator Y = new InUseAggregator();
    public K_2 E = new K_2();
    public Object x = new Object();
    public Object C = new Object();
    public final ChannelLogger N = new ChannelLogger();
    public final StateManager r = new StateManager();
    public final Step m = new Step();
    public final Step v = new Step();
    public boolean w;

    /** shutdownNameResolverAndLoadBalancer: the helper is dropped (the channel goes idle). */
    public void k(boolean channelIsActive) {
        x = null;
    }

    /** exitIdleMode: a new helper is made and the channel connects again. */
    public void h() {
        if (x == null) {
            x = new Object();
            r.c(oh.l.CONNECTING);
        }
    }

    /** The channel's log: a level (2 is INFO) and a message. */
    public static final class ChannelLogger {
        private static final Logger LOG = Logger.getLogger(J0_2.class.getName());

        public void i(int level, String message) {
            LOG.log(level >= 3 ? Level.WARNING : Level.INFO, message);
        }
    }

    /** The channel's connectivity state: c moves it to a new state. */
    public static final class StateManager {
        public oh.l state = oh.l.IDLE;

        public void c(oh.l next) {
            state = next;
        }
    }

    /** A step of the channel's shutdown or idle handling: d runs it, j ends it; each is counted. */
    public static final class Step {
        public int runs;
        public boolean ended;

        public void d() {
            runs++;
        }

        public void j() {
            ended = true;
        }
    }

    /**
     * gRPC's InUseStateAggregator: b holds the objects now in use; Q marks one object in use or
     * not, and the aggregate is in use while b is not empty.
     */
    public static final class InUseAggregator extends Li.a_2 {
        public InUseAggregator() {
            super(new HashSet<Object>(), 0);
        }

        @SuppressWarnings("unchecked")
        private Set<Object> objects() {
            return (Set<Object>) b;
        }

        public void Q(boolean inUse, Object object) {
            synchronized (objects()) {
                if (inUse) {
                    objects().add(object);
                } else {
                    objects().remove(object);
                }
            }
        }

        /** Whether any object is in use. */
        public boolean isInUse() {
            synchronized (objects()) {
                return !objects().isEmpty();
            }
        }
    }
}
