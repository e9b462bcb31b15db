// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.x1_2): the measurement upload worker (TaskRunner kind 23 sets it up).
package app.ui.api;

/**
 * The upload worker and its components: c its store, w, f, v, e, d its other parts, B its upload
 * state made from C; I and J count the components made and initialized; D whether it is set up.
 * G runs the pending uploads (none are kept here).
 */
public final class x1_2 {
    public final y3.k0_2 service;
    public final y3.f_2 settings = new y3.f_2();
    public final y3.a0_2 a = new y3.a0_2();
    public Object C;
    public Y_2 B;
    public y3.j_2 c;
    public f1_2 w;
    public H1_2 f;
    public S_2 v;
    public o1_2 e;
    public U d;
    public int I;
    public int J;
    public boolean D;
    public int uploadRuns;
    private final y3.Component thread = new y3.Component();

    public x1_2(y3.k0_2 service) {
        this.service = service;
    }

    public y3.Component zzl() {
        return thread;
    }

    /** The worker's settings. */
    public y3.f_2 T() {
        return settings;
    }

    /** The measurement log. */
    public y3.Log zzj() {
        return thread.zzj();
    }

    /** The clock (its time is read from System.currentTimeMillis). */
    public Object zzb() {
        return service.E;
    }

    public void G() {
        uploadRuns++;
    }

    /** Checks a component was made. */
    public static void v(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
