package X5;

/** Stand-in for firebase-perf's TraceMetric message (shortened X5.E_2): a named trace and its duration. */
public class E_2 {
    public final String name;
    public final long durationUs;

    public E_2(String name, long durationUs) {
        this.name = name;
        this.durationUs = durationUs;
    }
}
