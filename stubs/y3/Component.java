// Stand-in for play-services-measurement internals under R8's short name: a measurement component's base (zzkd-like): T checks its thread, Y marks it initialized.
package y3;

/** A component of the measurement service: T checks it runs where it may, Y marks it initialized. */
public class Component {
    public boolean initialized;
    public final Log log = new Log();

    public void T() {
    }

    public void Y() {
        initialized = true;
    }

    public void X() {
    }

    /** The measurement log. */
    public Log zzj() {
        return log;
    }

    public Log R() {
        return log;
    }
}
