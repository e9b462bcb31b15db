// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.H1_2): one component of an upload worker.
package app.ui.api;

/** A component of the upload worker, initialized by Y(). */
public class H1_2 extends y3.Component {
    public final x1_2 worker;


    public H1_2(x1_2 worker) {
        this.worker = worker;
    }
}
