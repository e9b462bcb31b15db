// Stand-in for gRPC internals under R8's short name (ph.D_2), with the members app.tasks4.TaskRunner calls; see the class comment.
package ph;

/**
 * Stand-in for gRPC's small runnables (shortened ph.D_2), chosen by kind: b and c are what the
 * run works on. Kind 15 shuts the subchannel b down with the status c.
 */
public final class D_2 implements Runnable {
    public final int kind;
    public final Object b;
    public final Object c;

    public D_2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((n0_2) b).shutdown((oh.j0_2) c);
            return;
        }
        throw new IllegalStateException("Unknown run kind " + kind);
    }
}
