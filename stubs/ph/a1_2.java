// Stand-in for gRPC internals under R8's short name (ph.a1_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for a gRPC runnable's holder (shortened ph.a1_2): c is the listener whose n() it runs. */
public final class a1_2 {
    public final Object c;

    public a1_2(oh.e_2 c) {
        this.c = c;
    }
}
