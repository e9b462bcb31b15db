package Y1;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook Android SDK: its protected-mode manager under the short name the
 * code calls. a.a() reads the standard parameters of the app settings (source) into c, the only
 * parameters kept in protected mode; b says whether protected mode is on.
 */
public final class f_2 {
    public static final f_2 a = new f_2();

    public static boolean b;
    public static Set<String> c = new HashSet<>();

    /** The app settings' standard parameter names. */
    public static JSONArray source;

    private f_2() {
    }

    /** Loads c from source; without settings it ends up empty. */
    public void a() {
        Set<String> params = new HashSet<>();
        JSONArray names = source;
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                params.add(names.optString(i));
            }
        }
        c = params;
    }
}
