// Stand-in for Firebase Remote Config's realtime polling helper under R8's short name O6.h_2: where config
// activations and pushed config updates come from, and the values they make current.
package O6;

/**
 * a: the activation source (a() gives a stream of activation results, true when new values were
 * made current); b: the stream of pushed config updates (each the set of keys that changed);
 * values: the current values by key.
 */
public final class h_2 {

    public final Activations a;
    public final Sh.m_2 b;
    public final B7.f_2 values;

    public h_2(Activations activations, Sh.m_2 updates, B7.f_2 values) {
        this.a = activations;
        this.b = updates;
        this.values = values;
    }

    public interface Activations {
        Sh.m_2 a();
    }
}
