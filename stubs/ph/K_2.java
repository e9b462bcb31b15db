// Stand-in for gRPC internals under R8's short name (ph.K_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/**
 * Stand-in for gRPC's DelayedClientTransport (shortened ph.K_2): g hands it a new subchannel
 * picker (null drops the current one), with which its waiting streams are processed again.
 */
public final class K_2 {
    public Object picker;

    public void g(Object newPicker) {
        picker = newPicker;
    }
}
