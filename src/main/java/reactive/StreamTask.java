// Written from its callers (SwitchedCallback kind 0): the stream factories the route estimate falls back on.
package reactive;

/** Factories for streams of the reactive layer. */
public final class StreamTask {
    private StreamTask() {
    }

    /** A stream of the one item, then completion. */
    public static Sh.l ofItem(Object item) {
        return Sh.l.u(item);
    }
}
