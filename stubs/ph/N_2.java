// Stand-in for gRPC internals under R8's short name (ph.N_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for a gRPC runnable's holder (shortened ph.N_2): a is the listener whose d() it runs. */
public final class N_2 {
    public final Listener a;

    public N_2(Listener a) {
        this.a = a;
    }

    public interface Listener {
        void d();
    }
}
