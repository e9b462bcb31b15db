// Stand-in for gRPC internals under R8's short name (ph.D1_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/** Stand-in for gRPC's ClientStreamListener (shortened ph.D1_2): what hears a retried stream's events. */
public class D1_2 {
}
