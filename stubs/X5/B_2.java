package X5;

/** Stand-in for firebase-perf's TraceMetric builder (shortened X5.B_2): i() builds the message. */
public class B_2 {
    public String name;
    public long durationUs;

    public Object i() {
        return new E_2(name, durationUs);
    }
}
