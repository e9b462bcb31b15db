// Stand-in for gRPC internals under R8's short name (ph.H_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for a gRPC runnable's holder (shortened ph.H_2): a is the listener whose i() it runs. */
public final class H_2 {
    public final Listener a;

    public H_2(Listener a) {
        this.a = a;
    }

    public interface Listener {
        void i();
    }
}
