// Stand-in for gRPC internals under R8's short name (ph.G0_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for a gRPC runnable's holder (shortened ph.G0_2): d is the channel whose h() (leaving idle) it runs. */
public final class G0_2 {
    public final J0_2 d;

    public G0_2(J0_2 d) {
        this.d = d;
    }
}
