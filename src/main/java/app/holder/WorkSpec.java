package app.holder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * How a piece of background work is to run: its id, the worker class that does it, what the device
 * must offer first (constraints), whether it is expedited, its initial delay and its trace tag.
 */
public final class WorkSpec {
    public final String id;
    public final String workerClassName;
    public final Constraints constraints;
    public boolean expedited;
    public long initialDelay;
    public String traceTag;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constraints = new Constraints();
    }

    /** A copy of other under a new id. */
    public WorkSpec(String id, WorkSpec other) {
        this.id = id;
        this.workerClassName = other.workerClassName;
        this.constraints = new Constraints(other.constraints);
        this.expedited = other.expedited;
        this.initialDelay = other.initialDelay;
        this.traceTag = other.traceTag;
    }

    /** What the device must offer before the work runs; none of it by default. */
    public static final class Constraints {
        public boolean requiresCharging;
        public boolean requiresDeviceIdle;
        public boolean requiresBatteryNotLow;
        /** Content changes that start the work. */
        public final Set<Object> triggers;

        public Constraints() {
            this.triggers = new LinkedHashSet<>();
        }

        public Constraints(Constraints other) {
            this.requiresCharging = other.requiresCharging;
            this.requiresDeviceIdle = other.requiresDeviceIdle;
            this.requiresBatteryNotLow = other.requiresBatteryNotLow;
            this.triggers = new LinkedHashSet<>(other.triggers);
        }
    }
}
