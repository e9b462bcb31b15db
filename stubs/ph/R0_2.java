// Stand-in for gRPC internals under R8's short name (ph.R0_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for gRPC's ManagedClientTransport (shortened ph.R0_2): d shuts it down with a status. */
public class R0_2 {
    public oh.j0_2 shutdownStatus;

    public void d(oh.j0_2 status) {
        if (shutdownStatus == null) {
            shutdownStatus = status;
        }
    }
}
