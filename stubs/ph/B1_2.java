// Stand-in for gRPC internals under R8's short name (ph.B1_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for a retried call's start (shortened ph.B1_2): c holds the stream (its c), b the listener. */
public final class B1_2 {
    public final Holder c;
    public final D1_2 b;

    public B1_2(Holder c, D1_2 b) {
        this.c = c;
        this.b = b;
    }

    /** The holder of the stream (c). */
    public static final class Holder {
        public final Object c;

        public Holder(z0_2 c) {
            this.c = c;
        }
    }
}
