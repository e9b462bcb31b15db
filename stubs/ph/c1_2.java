// Stand-in for gRPC internals under R8's short name (ph.c1_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/**
 * Stand-in for gRPC's Rescheduler (shortened ph.c1_2): k the pending run (cleared when it runs), h
 * whether it is still enabled, e the work it runs.
 */
public final class c1_2 {
    public Object k;
    public final Flag h = new Flag();
    public final Runnable work;

    public c1_2(Runnable work) {
        this.work = work;
    }

    public void e() {
        work.run();
    }

    /** Whether the rescheduler is enabled. */
    public static final class Flag {
        public boolean enabled = true;

        public boolean b() {
            return enabled;
        }
    }
}
