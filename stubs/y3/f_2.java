// Stand-in for play-services-measurement internals under R8's short name (y3.f_2): the measurement settings.
package y3;

import app.ui.api.A_2;

/**
 * The service's settings: e0 whether the session is kept across backgrounding (off), c0 whether a
 * flag is on (its default), Y a long flag for a package (its default), d the app id; e the data
 * source set up with them.
 */
public class f_2 extends Component {
    public String d;
    public Object e;

    public boolean e0() {
        return false;
    }

    public boolean c0(Object appId, A_2 flag) {
        Object value = flag.a(null);
        return value instanceof Boolean && (Boolean) value;
    }

    public long Y(String packageName, A_2 flag) {
        return (Long) flag.a(null);
    }
}
