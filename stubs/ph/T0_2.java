// Stand-in for gRPC internals under R8's short name (ph.T0_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/**
 * Stand-in for gRPC's MessageDeframer (shortened ph.T0_2): D_3 counts the messages asked for, b
 * delivers what has arrived against them (no frames arrive here, so nothing is delivered), close
 * ends it.
 */
public final class T0_2 {
    public int D_3;
    private boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void b() {
    }

    public void close() {
        closed = true;
    }
}
