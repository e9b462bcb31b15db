// Stand-in for gRPC internals under R8's short name (oh.U), with the members app.tasks4.TaskRunner calls; see the class comment.
package oh;

/** Stand-in for gRPC's Metadata under the short name oh.U: the headers a call ends with (empty by default). */
public final class U {
    public final java.util.List<String[]> entries = new java.util.ArrayList<>();
}
