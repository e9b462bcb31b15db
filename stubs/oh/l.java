// Stand-in for gRPC internals under R8's short name (oh.l), with the members app.tasks4.TaskRunner calls; see the class comment.
package oh;

/** Stand-in for gRPC's ConnectivityState (shortened oh.l). */
public enum l {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
