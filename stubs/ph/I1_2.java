// Stand-in for gRPC internals under R8's short name (ph.I1_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for a gRPC runnable target (shortened ph.I1_2): j runs its work once. */
public class I1_2 {
    public boolean ran;

    public void j() {
        ran = true;
    }
}
