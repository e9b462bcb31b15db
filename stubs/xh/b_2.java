package xh;

/**
 * Stand-in for PerfMark (shortened xh.b_2), the tracing library gRPC marks its tasks with; its
 * default implementation a records nothing, and c starts a task.
 */
public final class b_2 {
    /** The tracing implementation; tracing is off, so it keeps no state. */
    public static final a_2 a = new a_2();

    private b_2() {
    }

    public static void c() {
    }
}
