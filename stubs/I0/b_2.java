package I0;

/** Stand-in for gRPC's AtomicBackoff.State (shortened I0.b_2): the value b read from the backoff c. */
public final class b_2 {
    public final Object c;
    public final long b;

    public b_2(Object backoff, long savedValue) {
        this.c = backoff;
        this.b = savedValue;
    }
}
