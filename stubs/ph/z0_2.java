// Stand-in for gRPC internals under R8's short name (ph.z0_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/**
 * Stand-in for gRPC's RetriableStream (shortened ph.z0_2): Q whether it has been committed, L the
 * step its run starts, V the empty trailers; p starts it with its listener.
 */
public final class z0_2 {
    public static final oh.U V = new oh.U();

    public boolean Q;
    public final J0_2.Step L = new J0_2.Step();
    public D1_2 listener;

    public void p(D1_2 streamListener) {
        this.listener = streamListener;
    }
}
