// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.f1_2): one component of an upload worker.
package app.ui.api;

/** A component of the upload worker, initialized by Y(). */
public class f1_2 extends y3.Component {
    public final x1_2 worker;
    /** The first-run time. */
    public final X_2 w = new X_2();

    public f1_2(x1_2 worker) {
        this.worker = worker;
    }
}
