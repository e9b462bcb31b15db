// Stand-in for play-services-measurement internals under R8's short name (y3.j0_2): a measurement runnable chosen by kind; b is what it runs on.
package y3;

/** Kind 4 registers the trigger uris of the dispatcher b (its pending-task slot is cleared). */
public final class j0_2 implements Runnable {
    public final int kind;
    public Object b;

    public j0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 && b instanceof z0_2) {
            ((z0_2) b).D = null;
        }
    }
}
