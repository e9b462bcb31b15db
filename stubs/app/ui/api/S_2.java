// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.S_2): one component of an upload worker, chosen by kind.
package app.ui.api;

/** A component of the upload worker, initialized by Y(). */
public final class S_2 extends y3.Component {
    public final x1_2 worker;
    public final int kind;

    public S_2(x1_2 worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }
}
