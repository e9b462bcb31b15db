// Stand-in for gRPC internals under R8's short name (ph.a_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for gRPC's AbstractStream.TransportState (shortened ph.a_2): a holds the stream's deframer. */
public abstract class a_2 {
    public final T0_2 a = new T0_2();
}
