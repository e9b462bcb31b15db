// Stand-in for gRPC internals under R8's short name (ph.n0_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

import java.util.concurrent.Executor;

/**
 * Stand-in for gRPC's InternalSubchannel (shortened ph.n0_2): r the transport in use, q the one
 * pending, k the executor its work runs on; shutdown shuts its transports down with the status.
 */
public final class n0_2 {
    public R0_2 r;
    public Object q;
    public final Executor k;
    public oh.j0_2 shutdownStatus;

    public n0_2(Executor k) {
        this.k = k;
    }

    public void shutdown(oh.j0_2 status) {
        if (shutdownStatus != null) {
            return;
        }
        shutdownStatus = status;
        R0_2 transport = r;
        r = null;
        q = null;
        if (transport != null) {
            transport.d(status);
        }
    }
}
