// Stand-in for gRPC internals under R8's short name (ph.C0_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for a gRPC channel runnable's holder (shortened ph.C0_2): b is its channel. */
public final class C0_2 {
    public final J0_2 b;

    public C0_2(J0_2 b) {
        this.b = b;
    }
}
